/*
 * Loads one page of official system notifications from the message API and passes the result to
 * OfficialNewsActivity. A reply with code 200 goes to notificationSystemResponse; any other code,
 * or a request failure, goes to reponseError with the message text.
 */
package com.dorreno.bwyysc.yysc.message.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.NotificationSystemBean;
import com.dorreno.bwyysc.yysc.message.view.OfficialNewsActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;

import io.reactivex.rxjava3.core.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OfficialNewsPresenter extends BasePresenter<EmptyModel, OfficialNewsActivity> {
    public static final Logger log = LoggerFactory.getLogger(OfficialNewsPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * page and limit are passed to the API as given. The subscription is registered through the
     * base presenter's addDisposable; an exception while building the request is only printed, and
     * the view then gets no callback.
     */
    public void notificationSystem(int page,int limit) {
        try {
            Observable observable = IHttpClient.getInstance().getApi(HailiaoMessageApi.class).notificationSystem(page,limit);
            BaseObserver observer = new BaseObserver<NotificationSystemBean>() {
                @Override
                public void onSuccess(NotificationSystemBean model) {
                    log.error("{查询官方消息}------请求成功");
                    if (model.getCode() != 200) {
                        mView.reponseError(model.getMsg());
                    } else {
                        mView.notificationSystemResponse(model);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mView.reponseError(errorMsg);
                }
            };
            addDisposable(observable, observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Requests one page of confidant users for the best-friend fragment and reports the result to it.
 * A body coded 200 goes to getConfidantResponse, and any other code or a transport failure goes to
 * reponseError as a message string.
 */
package com.dorreno.bwyysc.yysc.message.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.HomeUserBaseBean;
import com.dorreno.bwyysc.yysc.message.view.BestFriendFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BestFriendListPresenter extends BasePresenter<EmptyModel, BestFriendFragment> {
    public final static Logger log = LoggerFactory.getLogger(BestFriendListPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getConfidant(int pageIndex, int pageSize) {
        try {
            // pageIndex and pageSize are passed to the API unchanged, with no range check, so
            // paging follows whatever rules the server applies.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getConfidant(pageIndex, pageSize), new BaseObserver<HomeUserBaseBean>() {
                @Override
                public void onSuccess(HomeUserBaseBean base) {
                    log.error("请求成功");
                    if(base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        mView.getConfidantResponse(base);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    log.error("请求失败");
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while the request is built or registered land here; they are
            // printed and the view is not told.
            e.printStackTrace();
        }
    }
}

/*
 * Loads one page of binding records for UserBindListFragment. getUserBindList forwards the
 * caller's page number and page size to the profile API along with a fixed first argument of 15.
 * It registers a BaseObserver through addDisposable. Replies with code 200 go to userBindResponse,
 * while other codes and request failures go to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.UserBindListBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.bind.UserBindListFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserBindListPresenter extends BasePresenter<EmptyModel, UserBindListFragment> {

    public static final Logger log = LoggerFactory.getLogger(UserBindListPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getUserBindList(Integer curPage, Integer pageSize) {
        try {
            HailiaoProfileApi profileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            // 15 is hard-coded and is not affected by the caller; curPage and pageSize pass
            // straight through, so getUserBindList(2, 10) becomes getUserBindList(15, 2, 10) on
            // the API.
            this.addDisposable(profileApi.getUserBindList(15, curPage, pageSize), new BaseObserver<UserBindListBean>() {
                @Override
                public void onSuccess(UserBindListBean userBindListBean) {
                    log.error("{被绑定邀请人记录}------请求成功");
                    // Any code other than 200, for example 404, goes to reponseError with the
                    // reply's msg, so the fragment handles server rejections and network errors in
                    // one place.
                    if (userBindListBean.getCode() != 200) {
                        mView.reponseError(userBindListBean.getMsg());
                    } else {
                        mView.userBindResponse(userBindListBean);
                    }
                }

                @Override
                public void onError(String msg) {
                    log.error("{被绑定邀请人记录}------请求失败 " + msg);
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Loads the signed-in member's user info for the teenager mode activity. getLoginUser forwards the
 * caller's list to the login API's member-user request and reports the LoginUserInfoBean through
 * getLoginUserResponse when the body code is 200; otherwise, or on a transport failure, the
 * message goes to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.set.TeenagerModeActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeenagerModePresenter extends BasePresenter<EmptyModel, TeenagerModeActivity> {
    public final static Logger log = LoggerFactory.getLogger(TeenagerModePresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getLoginUser(ArrayList<String> list) {
        try {
            // The list is passed through unchanged, so its contents, and whether it may be empty,
            // are left to the caller.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(list), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean baseBean) {
                    log.error("请求成功");
                    if (baseBean.getCode() != 200) {
                        mView.reponseError(baseBean.getMsg());
                    } else {
                        mView.getLoginUserResponse(baseBean);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    log.error("请求失败");
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            // Only exceptions raised while setting up the request are caught here; they produce no
            // view callback.
            e.printStackTrace();
        }
    }
}

/*
 * Loads the signed-in member's user info for the authentication-centre screen. getLoginUser passes
 * the given id list to HailiaoLoginApi.getMemberUser and registers the call through addDisposable.
 * It then reports to the bound AuthenticationCenterNormalActivity: getLoginUserResponse when the
 * body code is 200, or reponseError with the body message or error string otherwise.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.certify.AuthenticationCenterNormalActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：认证中心
 */

public class AuthenticationCenterNormalPresenter extends BasePresenter<EmptyModel, AuthenticationCenterNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(AuthenticationCenterNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    //获取登录用户信息
    public void getLoginUser(ArrayList<String> userId) {
        try {
            // The list is forwarded as given, and nothing here checks for an empty or null list.
            // If building the request throws, the exception is printed and no view method is
            // called.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(userId),
                    new BaseObserver<LoginUserInfoBean>() {
                        @Override
                        public void onSuccess(LoginUserInfoBean response) {
                            log.error("请求成功");
                            if (response.getCode() != 200) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.getLoginUserResponse(response);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            log.error("请求失败");
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Loads the signed-in member's user info for the charging-rules screen. getLoginUser forwards the
 * id list to HailiaoLoginApi.getMemberUser through addDisposable. It then sends
 * ChargesNormActivity either getLoginUserResponse for a body code of 200, or reponseError with the
 * message otherwise.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.set.ChargesNormActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：计费规章
 */

public class ChargesNormPresenter extends BasePresenter<EmptyModel, ChargesNormActivity> {
    public static final Logger log = LoggerFactory.getLogger(ChargesNormPresenter.class);

    /**
     * Model hook for the base presenter; the request below bypasses it.
     */
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    //获取登录用户信息
    public void getLoginUser(ArrayList<String> userId) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(userId),
                    new BaseObserver<LoginUserInfoBean>() {
                        @Override
                        public void onSuccess(LoginUserInfoBean response) {
                            log.error("请求成功");
                            // The body code decides the route. Code 200 passes the whole
                            // LoginUserInfoBean on, while any other code, such as 401, sends only
                            // its msg, so the view never gets the bean on failure.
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

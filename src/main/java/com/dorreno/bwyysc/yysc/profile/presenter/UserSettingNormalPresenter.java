/*
 * Handles logout from the settings screen. loginOut calls the login API's logout endpoint and
 * registers a BaseObserver through addDisposable. Any reply is passed straight to loginOutResponse
 * on the UserSettingNormalActivity in mView. A request failure is only logged.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.set.UserSettingNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserSettingNormalPresenter extends BasePresenter<EmptyModel, UserSettingNormalActivity> {

    public static final Logger log = LoggerFactory.getLogger(UserSettingNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void loginOut() {
        try {
            HailiaoLoginApi api = IHttpClient.getInstance().getApi(HailiaoLoginApi.class);
            this.addDisposable(api.loginOut(), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean2) {
                    log.error("退出登录");
                    // No code check happens here, so every reply, whatever its code, reaches
                    // loginOutResponse and the activity decides what it means.
                    mView.loginOutResponse(baseBean2);
                }

                @Override
                public void onError(String msg) {
                    // The failure is only logged and the view is not called, so the activity
                    // receives no signal when logout fails.
                    log.error("退出登录 " + msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

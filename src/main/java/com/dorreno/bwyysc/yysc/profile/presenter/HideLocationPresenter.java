/*
 * Serves HideLocationActivity with two requests: a member profile update and a member lookup by
 * contact list. Each builds its call through the IHttpClient singleton and registers it with
 * addDisposable. Its BaseObserver sends code-200 results to the matching view method, and other
 * codes or transport errors go to reponseError. The two requests share no state, so they can be
 * issued in any order.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.HideLocationActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HideLocationPresenter extends BasePresenter<EmptyModel, HideLocationActivity> {
    public static final Logger log = LoggerFactory.getLogger(HideLocationPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Sends the whole MemberUserBean to updateUserInfo; the view is expected to have set the
     * fields it wants saved.
     */
    public void updateUserInfo(MemberUserBean memberUserBean){
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).updateUserInfo(memberUserBean), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean) {
                    log.error("请求成功");
                    // Unlike FeeSeetingPresenter, success hands the view the BaseBean2 reply
                    // itself rather than the submitted MemberUserBean.
                    if (baseBean.getCode() != 200) mView.reponseError(baseBean.getMsg());
                    else mView.updateUserInfoResponse(baseBean);
                }

                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Only exceptions raised while setting up the call land here; they are printed and the
            // view is not told.
            e.printStackTrace();
        }
    }

    public void getLoginUser(ArrayList<String> contact) {
        try {
            // The contact list goes unchanged to getMemberUser on HailiaoLoginApi, a different API
            // interface from the update call.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(contact), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean loginUserBean) {
                    log.error("请求成功");
                    // Code 200 delivers the LoginUserInfoBean to getLoginUserResponse; for
                    // example, code 500 routes getMsg() to reponseError instead.
                    if (loginUserBean.getCode() != 200) mView.reponseError(loginUserBean.getMsg());
                    else mView.getLoginUserResponse(loginUserBean);
                }

                @Override
                public void onError(String msg) {
                    log.error("请求失败");
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Printed only; no error reaches the activity.
            e.printStackTrace();
        }

    }
}

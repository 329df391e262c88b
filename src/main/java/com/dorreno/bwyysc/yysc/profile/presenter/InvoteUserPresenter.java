/*
 * Serves InvoteUserActivity with two independent requests: the user's invite code, and member data
 * for a list of contacts. Each request is built through the IHttpClient singleton on a different
 * API interface and registered with addDisposable. Each reply is checked for code 200; success
 * goes to inviteCodeResponse or getLoginUserResponse, and any other code or failure goes to
 * reponseError. No state is shared, so the two calls may run in either order.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.InviteCodeBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.invite.InvoteUserActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvoteUserPresenter extends BasePresenter<EmptyModel, InvoteUserActivity> {
    public static final Logger log = LoggerFactory.getLogger(InvoteUserPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void inviteCode() {
        try {
            // Takes no input; the reply is a single InviteCodeBean for the current session.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).inviteCode(), new BaseObserver<InviteCodeBean>() {
                @Override
                public void onSuccess(InviteCodeBean inviteCodeBean) {
                    // Code 200 delivers the bean; for example, code 500 shows only the server
                    // message.
                    if(inviteCodeBean.getCode() != 200) mView.reponseError(inviteCodeBean.getMsg());
                    else mView.inviteCodeResponse(inviteCodeBean);
                }

                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Setup exceptions are printed only; the activity gets no reponseError for them.
            e.printStackTrace();
        }
    }

    public void getLoginUser(ArrayList<String> contact) {
        try {
            // The contact list is forwarded unchanged to HailiaoLoginApi.getMemberUser, and null
            // or empty input is not checked here.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(contact), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean loginUserBean) {
                    log.error("请求成功");
                    // A non-200 code routes getMsg() to reponseError, and getLoginUserResponse is
                    // skipped.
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
            // Printed only, so a failure while building the call leaves the view without a
            // callback.
            e.printStackTrace();
        }

    }
}

/*
 * Looks up member data for a list of contacts on behalf of InviteBindActivity. It builds
 * getMemberUser through the IHttpClient singleton and registers it with addDisposable. The
 * BaseObserver forwards a code-200 LoginUserInfoBean to getLoginUserResponse, and any other code
 * or failure goes to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.bind.InviteBindActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InviteBindPresenter extends BasePresenter<EmptyModel, InviteBindActivity> {
    public static final Logger log = LoggerFactory.getLogger(InviteBindPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getLoginUser(ArrayList<String> contact) {
        try {
            // The contact list is forwarded as given; empty or null input is not filtered here.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(contact), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean loginUserBean) {
                    log.error("请求成功");
                    // Success is decided only by code 200, so a reply with code 0 is reported as
                    // an error with its message.
                    if (loginUserBean.getCode() != 200) mView.reponseError(loginUserBean.getMsg());
                    else mView.getLoginUserResponse(loginUserBean);
                }

                @Override
                public void onError(String msg) {
                    log.error("请求失败");
                    // Transport failures reach the view through the same reponseError path as
                    // non-200 replies.
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown during setup are printed and not passed to the activity.
            e.printStackTrace();
        }

    }
}

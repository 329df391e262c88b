/*
 * Fetches the current user's invite code for InviteCardActivity. The inviteCode call is built
 * through the IHttpClient singleton and registered with addDisposable. Its observer sends a
 * code-200 InviteCodeBean to inviteCodeResponse and everything else to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.InviteCodeBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.invite.InviteCardActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InviteCardPresenter extends BasePresenter<EmptyModel, InviteCardActivity> {
    public static final Logger log = LoggerFactory.getLogger(InviteCardPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void inviteCode() {
        try {
            // The request takes no arguments, so every call asks for the same user's code.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).inviteCode(), new BaseObserver<InviteCodeBean>() {
                @Override
                public void onSuccess(InviteCodeBean inviteCodeBean) {
                    // Any code other than 200 shows the server message; for example, 403 reaches
                    // reponseError and inviteCodeResponse is skipped.
                    if(inviteCodeBean.getCode() != 200) mView.reponseError(inviteCodeBean.getMsg());
                    else mView.inviteCodeResponse(inviteCodeBean);
                }

                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Setup exceptions are printed only, and the activity gets no error callback.
            e.printStackTrace();
        }
    }
}

/*
 * Loads one page of direct-invitee statistics for InvitePeopleNumberFragment.
 * getDirectInviteeStats is built through the IHttpClient singleton and registered with
 * addDisposable. The BaseObserver passes code-200 replies to inviteesResponse and other codes or
 * failures to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.InviteesBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.invite.InvitePeopleNumberFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvitePeopleNumberPresenter extends BasePresenter<EmptyModel, InvitePeopleNumberFragment> {
    public static final Logger log = LoggerFactory.getLogger(InvitePeopleNumberPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getDirectInviteeStats(int page) {
        try {
            // The page size is fixed at 20 and the page number comes from the caller; for example,
            // page 2 asks for the second block of up to 20 invitees.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getDirectInviteeStats(page,20), new BaseObserver<InviteesBean>() {
                @Override
                public void onSuccess(InviteesBean inviteesBean) {
                    // Only code 200 counts as success; any other code shows getMsg() instead of
                    // the list.
                    if (inviteesBean.getCode() != 200) mView.reponseError(inviteesBean.getMsg());
                    else mView.inviteesResponse(inviteesBean);
                }

                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Exceptions during setup are printed and not passed to the fragment.
            e.printStackTrace();
        }

    }
}

/*
 * Loads one page of reward records from direct invitees for InviteMoneyListFragment. The call is
 * built through the IHttpClient singleton and registered with addDisposable. Its observer forwards
 * code-200 replies to inviteIncomeResponse and anything else to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.InviteeScoreRewardBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.invite.InviteMoneyListFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InviteMoneyListPresenter extends BasePresenter<EmptyModel, InviteMoneyListFragment> {
    public static final Logger log = LoggerFactory.getLogger(InviteMoneyListPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 人民币明细
     */
    public void getMemberScoreRecord(int page) {
        try {
            // Although the method is named getMemberScoreRecord, it calls
            // getDirectInviteeScoreReward. It sends the caller's page with a fixed size of 20, so
            // page 4 requests the fourth page of 20 records.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getDirectInviteeScoreReward(page,20), new BaseObserver<InviteeScoreRewardBean>() {
                @Override
                public void onSuccess(InviteeScoreRewardBean scoreRecordBean) {

                    // A non-200 reply delivers only its message, so inviteIncomeResponse always
                    // receives a code-200 bean.
                    if(scoreRecordBean.getCode() != 200) mView.reponseError(scoreRecordBean.getMsg());
                    else mView.inviteIncomeResponse(scoreRecordBean);
                }

                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Setup exceptions are printed only, and the fragment is not notified.
            e.printStackTrace();
        }
    }
}

/*
 * Loads one page of invite-reward coin records for InviteCoinListFragment. getMemberInviteRecord
 * is built through the IHttpClient singleton and registered with addDisposable. Code-200 replies
 * go to inviteCoinIncomeResponse, and other codes or failures go to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.invite.InviteCoinListFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InviteCoinListPresenter extends BasePresenter<EmptyModel, InviteCoinListFragment> {
    public static final Logger log = LoggerFactory.getLogger(InviteCoinListPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 金币明细
     */
    public void getMemberInviteRecord(int page) {
        try {
            // The page number comes from the caller and the page size is fixed at 20, so page 1
            // asks for the first 20-record page as the server numbers them.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getMemberInviteRecord(page,20), new BaseObserver<OrdersBean>() {
                @Override
                public void onSuccess(OrdersBean ordersBean) {
                    // The OrdersBean reaches the fragment only when the code is 200; otherwise
                    // just its message is shown.
                    if (ordersBean.getCode() != 200) mView.reponseError(ordersBean.getMsg());
                    else mView.inviteCoinIncomeResponse(ordersBean);
                }

                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown during setup are printed and not reported to the fragment.
            e.printStackTrace();
        }
    }
}

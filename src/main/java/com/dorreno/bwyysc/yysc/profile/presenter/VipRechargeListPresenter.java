/*
 * Fetches paged VIP gold records for VipRechargeListFragment. getVipGoldRecord requests the given
 * page with a fixed size of 20 through the profile API and registers a BaseObserver via
 * addDisposable. Replies with code 200 go to goldOrdersResponse, while other codes and failures go
 * to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.VipBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.gold.VipRechargeListFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VipRechargeListPresenter extends BasePresenter<EmptyModel, VipRechargeListFragment> {

    public static final Logger log = LoggerFactory.getLogger(VipRechargeListPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getVipGoldRecord(int page) {
        try {
            HailiaoProfileApi profileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            // Page size is fixed at 20, so getVipGoldRecord(3) asks the API for (3, 20); to change
            // the size, change this literal.
            this.addDisposable(profileApi.getVipGoldRecord(page, 20), new BaseObserver<VipBean>() {
                @Override
                public void onSuccess(VipBean vipBean) {
                    log.error("请求成功");
                    // A reply with code 500, for example, goes to reponseError with its msg
                    // instead of goldOrdersResponse.
                    if (vipBean.getCode() != 200) {
                        mView.reponseError(vipBean.getMsg());
                    } else {
                        mView.goldOrdersResponse(vipBean);
                    }
                }

                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

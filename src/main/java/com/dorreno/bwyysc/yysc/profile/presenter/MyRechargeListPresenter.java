/*
 * Loads one page of member gold records for MyRechargeListFragment. A code-200 OrdersBean goes to
 * goldOrdersResponse; any other code or transport error goes to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.gold.MyRechargeListFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyRechargeListPresenter extends BasePresenter<EmptyModel, MyRechargeListFragment> {
    public static final Logger log = LoggerFactory.getLogger(MyRechargeListPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getMemberGoldRecord(int page) {
        try {
            HailiaoProfileApi hailiaoResaleApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            // Sends page together with the fixed arguments 20 and 5, so successive calls differ
            // only in page. Page is not bounds-checked here.
            addDisposable(hailiaoResaleApi.getMemberGoldRecord(page,20,5), new BaseObserver<OrdersBean>() {
                @Override
                public void onSuccess(OrdersBean bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.goldOrdersResponse(bean);
                    }
                }

                @Override
                public void onError(String error) {
                    mView.reponseError(error);
                }
            });
        } catch (Exception e) {
            // Exceptions raised while getting the API or building the request are printed only;
            // the fragment then receives no callback.
            e.printStackTrace();
        }
    }
}

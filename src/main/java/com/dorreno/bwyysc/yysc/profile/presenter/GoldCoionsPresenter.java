/*
 * Loads one page of the member's gold-coin records for MyGoldCoinsFragment. It builds the
 * getMemberGoldRecord call through the IHttpClient singleton and registers it with addDisposable.
 * The BaseObserver then passes code-200 results to goldOrdersResponse and anything else to
 * reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.gold.MyGoldCoinsFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoldCoionsPresenter extends BasePresenter<EmptyModel, MyGoldCoinsFragment> {
    public static final Logger log = LoggerFactory.getLogger(GoldCoionsPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * The caller owns paging; each call requests a single page and keeps no record of which pages
     * were loaded.
     */
    public void goldOrders(int page){
        try {
            // The page size is fixed at 20, so goldOrders(3) asks for page 3 with 20 records per
            // page.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getMemberGoldRecord(page,20), new BaseObserver<OrdersBean>() {
                @Override
                public void onSuccess(OrdersBean ordersBean) {
                    log.error("请求成功");
                    // A non-200 code sends the server message to the view instead of the records,
                    // so a failed page never reaches goldOrdersResponse.
                    if(ordersBean.getCode() != 200) mView.reponseError(ordersBean.getMsg());
                    else mView.goldOrdersResponse(ordersBean);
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

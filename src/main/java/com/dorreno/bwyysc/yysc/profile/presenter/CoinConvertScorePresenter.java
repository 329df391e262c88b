/*
 * Loads pages of the member's gold conversion records for GoldConvertScoreFragment.
 * goldConvertScoreOrders asks HailiaoProfileApi.getMemberGoldRecord for the given page. It
 * delivers the OrdersBean to goldConvertScoreResponse when the body code is 200, or the message to
 * reponseError otherwise.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.gold.GoldConvertScoreFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：货币转化积分
 */

public class CoinConvertScorePresenter extends BasePresenter<EmptyModel, GoldConvertScoreFragment> {
    public static final Logger log = LoggerFactory.getLogger(CoinConvertScorePresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 金币电分转值记录
     *
     * @param page
     */
    public void goldConvertScoreOrders(Integer page) {
        try {
            // Only the page varies: the second and third arguments are fixed at 20 and 12 for
            // every call, so loading page 3 sends (3, 20, 12) and a caller cannot change them.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            getMemberGoldRecord(page, 20, 12),
                    new BaseObserver<OrdersBean>() {
                        @Override
                        public void onSuccess(OrdersBean response) {
                            log.error("请求成功");
                            // A non-200 body code such as 500 routes its msg to reponseError, and
                            // the records in that response are not passed on.
                            if (response.getCode() != 200) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.goldConvertScoreResponse(response);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

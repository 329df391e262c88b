/*
 * Presenter that loads one page of score records for the score-to-coin conversion list. It calls
 * getMemberScoreRecord with the page number, a fixed size of 20 and a fixed extra argument of 11.
 * A code 200 response goes to scoreConvertGoldResponse; other codes and transport errors go to
 * reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.ScoreConvertCoinFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScoreConvertCoinPresenter extends BasePresenter<EmptyModel, ScoreConvertCoinFragment> {
    public static final Logger log = LoggerFactory.getLogger(ScoreConvertCoinPresenter.class);


    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Page is a boxed Integer and is passed straight through; the caller chooses the page
     * numbering.
     */
    public void scoreConvertGoldOrders(Integer page) {
        try {
            // Page size is fixed at 20, so a caller loading more pages should advance page by one
            // per request; ScoreDetailPresenter calls the same endpoint without the third
            // argument.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            getMemberScoreRecord(page, 20, 11),
                    new BaseObserver<OrdersBean>() {
                        @Override
                        public void onSuccess(OrdersBean bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.scoreConvertGoldResponse(bean);
                            }
                        }

                        @Override
                        public void onError(String message) {
                            // Transport errors are forwarded without logging, unlike the success
                            // path above.
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

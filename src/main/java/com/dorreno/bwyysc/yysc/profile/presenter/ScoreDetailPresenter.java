/*
 * Presenter that loads pages of score records for the score detail fragment. It calls
 * getMemberScoreRecord with the page number and a fixed page size of 20, without the extra
 * argument the conversion list adds. A code 200 response goes to scoreOrdersResponse; other codes
 * and transport errors go to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.MyScoreDetailFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScoreDetailPresenter extends BasePresenter<EmptyModel, MyScoreDetailFragment> {
    public static final Logger log = LoggerFactory.getLogger(ScoreDetailPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Takes a primitive int, so a null page cannot reach the request; the caller decides where
     * numbering starts.
     */
    public void scoreOrders(int page) {
        try {
            // Uses the two-argument form of the record endpoint, so records are not restricted by
            // the extra argument that ScoreConvertCoinPresenter passes.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            getMemberScoreRecord(page, 20),
                    new BaseObserver<OrdersBean>() {
                        @Override
                        public void onSuccess(OrdersBean bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.scoreOrdersResponse(bean);
                            }
                        }

                        @Override
                        public void onError(String message) {
                            // Transport errors are forwarded without logging.
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Presenter for the score-to-gold conversion activity, with two independent requests. One fetches
 * the conversion rate and returns it through getScoreConvertGoldRateResponse. The other wraps an
 * amount in a ScoreConvertGoldBodyBean, submits it through scoreConvertGoldOrders2 and returns the
 * result through scoreConvertgoldOrdersResponse. Both send non-200 messages and transport errors
 * to reponseError, so the view cannot tell from the callback which request failed. Nothing here
 * makes the rate request run before a conversion is submitted.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.ConverRateBean;
import com.dorreno.bwyysc.yysc.bean.ScoreConvertGoldBodyBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.ScoreConvertGoldActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScoreConvertGoldPresenter extends BasePresenter<EmptyModel, ScoreConvertGoldActivity> {
    public static final Logger log = LoggerFactory.getLogger(ScoreConvertGoldPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Takes no arguments; the returned rate bean is handed to the view whole, and any calculation
     * with the rate happens in the view.
     */
    public void getScoreConvertGoldRate() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            getScoreConvertoldRate(),
                    new BaseObserver<ConverRateBean>() {
                        @Override
                        public void onSuccess(ConverRateBean bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.getScoreConvertGoldRateResponse(bean);
                            }
                        }

                        @Override
                        public void onError(String message) {
                            log.error("请求失败");
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The amount is sent as given; no range, sign or rounding check is done here, so zero or
     * negative values reach the server unchanged.
     */
    public void scoreConvertgoldOrders(double amount) {
        try {
            // A new body object is built on every call from the single amount value.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            scoreConvertGoldOrders2(new ScoreConvertGoldBodyBean(amount)),
                    new BaseObserver<BaseResponseBean>() {
                        @Override
                        public void onSuccess(BaseResponseBean bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                // Success hands over the generic response bean, so the view learns
                                // that the conversion was accepted but receives no typed order
                                // data from this presenter.
                                mView.scoreConvertgoldOrdersResponse(bean);
                            }
                        }

                        @Override
                        public void onError(String message) {
                            log.error("请求失败");
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            // An exception while building the request is printed only; the activity gets no error
            // callback for it.
            e.printStackTrace();
        }
    }
}

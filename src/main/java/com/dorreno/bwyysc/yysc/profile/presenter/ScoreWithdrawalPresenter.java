/*
 * Presenter for the score withdrawal activity, with three separate requests against the profile
 * API. One fetches the saved withdrawal receiver and one fetches the withdrawal rule
 * configuration. The third submits a MallWithdrawBody and returns the result through
 * scoreMallWithdrawResponse. Each has its own success callback, while every non-200 message and
 * transport error goes to the shared reponseError. The shown code sets no order among the three
 * calls, so the activity decides when each one runs.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.CashReceiverBean;
import com.dorreno.bwyysc.yysc.bean.MallWithdrawBody;
import com.dorreno.bwyysc.yysc.bean.ScoreWithdrawBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.score.ScoreWithdrawalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScoreWithdrawalPresenter extends BasePresenter<EmptyModel, ScoreWithdrawalActivity> {
    public static final Logger log = LoggerFactory.getLogger(ScoreWithdrawalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }


    /**
     * Loads the receiver on file; code 200 passes the bean to withdrawReceiverResponse and no
     * fields are read from it here.
     */
    public void withdrawReceiver() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            withdrawReceiver(),
                    new BaseObserver<CashReceiverBean>() {
                        @Override
                        public void onSuccess(CashReceiverBean bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.withdrawReceiverResponse(bean);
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
     * 获取积分提现配置信息
     */
    public void getScoreWithdrawRule() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            getScoreWithdrawRule(),
                    new BaseObserver<ScoreWithdrawBean>() {
                        @Override
                        public void onSuccess(ScoreWithdrawBean bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                // The rule bean is delivered through getScoreNumResponse, so the
                                // view reads its withdrawal limits or amounts from this callback
                                // despite the method's name.
                                mView.getScoreNumResponse(bean);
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
     * The withdrawal body is forwarded unchanged; amount limits from the rule request are not
     * applied here, so any check against them must happen before this call.
     */
    public void scoreMallWithdraw(MallWithdrawBody bodyBean) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            scoreMallWithdraw(bodyBean),
                    new BaseObserver<BaseBean3>() {
                        @Override
                        public void onSuccess(BaseBean3 bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                // A withdrawal the server refuses, for example with a code such as
                                // 400, ends up in reponseError with the server's msg, the same
                                // callback as a network failure.
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.scoreMallWithdrawResponse(bean);
                            }
                        }

                        @Override
                        public void onError(String message) {
                            log.error("请求失败");
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            // An exception while building the request is printed only, and the activity receives
            // no callback for it.
            e.printStackTrace();
        }
    }
}

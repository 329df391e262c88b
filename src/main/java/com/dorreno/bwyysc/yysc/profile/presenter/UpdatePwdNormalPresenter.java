/*
 * Drives the password-change screen: sendCode asks the login API to send an SMS code, and
 * updatePassword submits a caller-built UpdatePwdBodyBean. Each method gets the API from the
 * IHttpClient singleton and hands the call and a BaseObserver to addDisposable. Results go back to
 * the UpdatePwdNormalActivity in mView. A reply whose code is not 200 is routed to reponseError
 * just like a failed request. The code sets no required order between the two calls.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBodyBean;
import com.dorreno.bwyysc.yysc.bean.UpdatePwdBodyBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdatePwdNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdatePwdNormalPresenter extends BasePresenter<EmptyModel, UpdatePwdNormalActivity> {

    public static final Logger log = LoggerFactory.getLogger(UpdatePwdNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void sendCode() {
        try {
            HailiaoLoginApi api = IHttpClient.getInstance().getApi(HailiaoLoginApi.class);
            // The body is built only from constants, so sendCode takes no arguments and each call
            // sends an identical request.
            SendSmsCodeBodyBean sendSmsCodeBodyBean = new SendSmsCodeBodyBean("", 3, CommonConstant.jpushAppKey);
            this.addDisposable(api.SendSmsCode(sendSmsCodeBodyBean), new BaseObserver<SendSmsCodeBean>() {
                @Override
                public void onSuccess(SendSmsCodeBean sendSmsCodeBean) {
                    log.error("请求成功");
                    // A reply that arrives with a code other than 200, say 500, goes to
                    // reponseError with its msg, so the activity gets the same callback as for a
                    // transport failure; only 200 reaches sendCodeResponse.
                    if (sendSmsCodeBean.getCode() != 200) {
                        mView.reponseError(sendSmsCodeBean.getMsg());
                    } else {
                        mView.sendCodeResponse(sendSmsCodeBean);
                    }
                }

                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while setting up the request, for example by getApi or
            // addDisposable, land here and are only printed, so the view gets no callback at all.
            e.printStackTrace();
        }
    }

    public void updatePassword(UpdatePwdBodyBean updatePwdBodyBean) {
        try {
            HailiaoLoginApi api = IHttpClient.getInstance().getApi(HailiaoLoginApi.class);
            // The body is forwarded unchanged; any checks on its fields must happen before this
            // method is called.
            this.addDisposable(api.updatePassword(updatePwdBodyBean), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean2) {
                    log.error("{} ----请求成功 " + baseBean2.getCode());
                    // Same split as in sendCode: 200 goes to updatePasswordResponse, any other
                    // code to reponseError with the server's msg.
                    if (baseBean2.getCode() != 200) {
                        mView.reponseError(baseBean2.getMsg());
                    } else {
                        mView.updatePasswordResponse(baseBean2);
                    }
                }

                @Override
                public void onError(String msg) {
                    log.error("请求失败" + msg);
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

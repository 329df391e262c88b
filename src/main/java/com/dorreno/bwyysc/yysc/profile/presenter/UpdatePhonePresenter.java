/*
 * Backs the phone number change activity with four requests through the login API: two SMS code
 * sends, verification of the old number, and the update to a new number. Each method registers its
 * request with addDisposable and, when the body code is 200, hands the reply to its own response
 * callback; any other code or a transport failure goes to reponseError. The presenter keeps no
 * state tying the steps together, so any order, such as verifying the old number before updating,
 * is enforced by the activity if at all.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBodyBean;
import com.dorreno.bwyysc.yysc.bean.UpdateMobileBodyBean;
import com.dorreno.bwyysc.yysc.bean.VerifyOldMobileBean;
import com.dorreno.bwyysc.yysc.bean.VerifyOldMobileBodyBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdatePhoneActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdatePhonePresenter extends BasePresenter<EmptyModel, UpdatePhoneActivity> {
    public final static Logger log = LoggerFactory.getLogger(UpdatePhonePresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    //    发送短信验证码
    public void sendCode() {
        try {
            // Unlike sendCode2, the caller supplies no number; the body is built from fixed values
            // and the app key from CommonConstant, so every call sends the same request.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).SendSmsCode(new SendSmsCodeBodyBean("", 2, CommonConstant.jpushAppKey)),
                    new BaseObserver<SendSmsCodeBean>() {
                        @Override public void onSuccess(SendSmsCodeBean baseBean) {
                            log.error("请求成功");
                            // Server-side rejections arrive as successful replies, so the body
                            // code is checked: only 200 reaches sendCodeResponse.
                            if(baseBean.getCode()!= 200){
                                mView.reponseError(baseBean.getMsg());
                            }else{
                                mView.sendCodeResponse(baseBean);
                            }
                        }
                        @Override public void onError(String errorMsg) {
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    发送短信验证码
    public void sendCode2(String phoneNumber) {
        try {
            // Same body as sendCode except that the caller's phoneNumber is used, and success is
            // reported through sendCode2Response, so the activity can tell which of the two sends
            // has replied.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).SendSmsCode(new SendSmsCodeBodyBean(phoneNumber, 2, CommonConstant.jpushAppKey)),
                    new BaseObserver<SendSmsCodeBean>() {
                        @Override public void onSuccess(SendSmsCodeBean baseBean) {
                            log.error("请求成功");
                            if(baseBean.getCode()!= 200){
                                mView.reponseError(baseBean.getMsg());
                            }else{
                                mView.sendCode2Response(baseBean);
                            }
                        }
                        @Override public void onError(String errorMsg) {
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*验证旧手机号*/
    public void verifyOldMobile(VerifyOldMobileBodyBean verifyOldMobileBodyBean){
        try {
            // The body bean is sent as the caller built it; this method does not check its fields.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).verifyOldMobile(verifyOldMobileBodyBean),
                    new BaseObserver<VerifyOldMobileBean>() {
                        @Override public void onSuccess(VerifyOldMobileBean baseBean) {
                            log.error("请求成功");
                            if(baseBean.getCode()!= 200){
                                mView.reponseError(baseBean.getMsg());
                            }else{
                                // Only on code 200 does the activity receive the
                                // VerifyOldMobileBean; any other code shows the server msg through
                                // reponseError.
                                mView.verifyOldMobileResponse(baseBean);
                            }
                        }
                        @Override public void onError(String errorMsg) {
                            mView.reponseError(errorMsg);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*修改新手机号*/
    public void updateMobile(UpdateMobileBodyBean updateMobileBodyBean){
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).updateMobile(updateMobileBodyBean),
                    new BaseObserver<BaseResponseBean>() {
                        @Override public void onSuccess(BaseResponseBean baseBean) {
                            log.error("请求成功");
                            if(baseBean.getCode() != 200){
                                mView.reponseError(baseBean.getMsg());
                            }else{
                                // The whole BaseResponseBean is passed on for code 200; for other
                                // codes only its msg reaches the view.
                                mView.updateMobileResponse(baseBean);
                            }
                        }
                        @Override public void onError(String errorMsg) {
                            mView.reponseError(errorMsg);
                        }
                    });

        } catch (Exception e) {
            // Exceptions thrown while building or registering the request are printed only, and
            // the activity receives no callback for this call.
            e.printStackTrace();
        }
    }
}

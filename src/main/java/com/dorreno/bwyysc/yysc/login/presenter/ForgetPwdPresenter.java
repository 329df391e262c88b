/*
 * Presenter for the forgotten-password screen that sends two login API requests, one for an SMS
 * verification code and one for resetting the password, and reports each outcome to
 * ForgetPwdActivity. Each request is registered with addDisposable together with a BaseObserver. A
 * response with code 200 reaches the view's matching response method. Any other code passes the
 * server's msg to reponseError, and a transport error passes its message there too.
 */
package com.dorreno.bwyysc.yysc.login.presenter;

import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBodyBean;
import com.dorreno.bwyysc.yysc.bean.UpdatePwdBodyBean;
import com.dorreno.bwyysc.yysc.login.view.ForgetPwdActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForgetPwdPresenter extends BasePresenter<EmptyModel, ForgetPwdActivity> {

    public static final Logger log=LoggerFactory.getLogger(ForgetPwdPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 发送验证码
     */
    public void sendCode(String phone) {
        try {
            // The request body is built from the phone number, the fixed integer 4 and the JPush
            // app key from CommonConstant.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).SendSmsCode(new SendSmsCodeBodyBean(phone, Integer.valueOf(4),CommonConstant.jpushAppKey)),
                    new BaseObserver<SendSmsCodeBean>() {
                        @Override
                        public void onSuccess(SendSmsCodeBean BaseBean) {
                            log.error("请求成功");
                            // Only code 200 counts as success here; for example, a response with
                            // code 400 sends its msg to reponseError instead of sendCodeResponse.
                            if (BaseBean.getCode() != 200) {
                                mView.reponseError(BaseBean.getMsg());
                            } else {
                                mView.sendCodeResponse(BaseBean);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            mView.reponseError(msg);
                        }
                    });
        } catch (Exception e) {
            // An exception thrown while the request is being created is only printed, and the view
            // gets no callback in that case.
            e.printStackTrace();
        }
    }

    /**
     * 修改密码
     */
    public void updatePassword(UpdatePwdBodyBean body) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).resetPassword(body),
                    new BaseObserver<BaseBean2>() {
                        @Override
                        public void onSuccess(BaseBean2 BaseBean) {
                            log.error("{} ----请求成功 "+BaseBean.getCode());
                            if (BaseBean.getCode() != 200) {
                                mView.reponseError(BaseBean.getMsg());
                            } else {
                                mView.updatePasswordResponse(BaseBean);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // Logs the transport error text before forwarding the same text to the
                            // view.
                            log.error("请求失败"+msg);
                            mView.reponseError(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

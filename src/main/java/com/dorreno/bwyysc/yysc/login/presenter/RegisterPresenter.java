/*
 * Issues the requests used to register a phone number: sending an SMS code, submitting it,
 * checking the number and loading channel flags, with results going to the RegisterActivity in
 * mView. Each method builds its call through IHttpClient and passes it with a BaseObserver to
 * addDisposable. Code 200 is the only success; other codes and transport errors send a message to
 * reponseError. Registration submits through the same SmsLogin call as
 * LoginPhonePresenter.registerNum, so success also ends in numberLoginResponse.
 */
package com.dorreno.bwyysc.yysc.login.presenter;

import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBodyBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBodyBean;
import com.dorreno.bwyysc.yysc.login.view.RegisterActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegisterPresenter extends BasePresenter<EmptyModel, RegisterActivity> {

    public static final Logger log = LoggerFactory.getLogger(RegisterPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    //发送短信验证码
    public void sendCode(String tel) {
        try {
            // The body matches LoginPhonePresenter.sendCode: the number, the fixed value 1 and
            // CommonConstant.jpushAppKey.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).SendSmsCode(new SendSmsCodeBodyBean(tel,1, CommonConstant.jpushAppKey)), new BaseObserver<SendSmsCodeBean>() {
                @Override
                public void onSuccess(SendSmsCodeBean bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200){
                        mView.reponseError(bean.getMsg());
                    }else {
                        mView.sendCodeResponse(bean);
                    }
                }
                @Override
                public void onError(String errorMessage) {
                    mView.reponseError(errorMessage);
                }
            });
        } catch (Exception e) {
            // A setup failure is printed and swallowed, and the view hears nothing about this
            // attempt.
            e.printStackTrace();
        }
    }

    //接口注册
    public void registerNum(SmsLoginBodyBean smsLoginBodyBean) {
        try {
            // The caller's body goes through unchanged to SmsLogin, and the view receives the
            // resulting SmsLoginBean on code 200.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).SmsLogin(smsLoginBodyBean), new BaseObserver<SmsLoginBean>() {
                @Override
                public void onSuccess(SmsLoginBean bean) {
                    log.error("请求成功");
                    // A rejected registration closes the dialog before showing the server's msg.
                    // The error path below does the same, so the dialog never stays open after a
                    // failure.
                    if (bean.getCode() != 200){
                        mView.dialogCancel();
                        mView.reponseError(bean.getMsg());
                    }else {
                        mView.numberLoginResponse(bean);
                    }
                }
                @Override
                public void onError(String errorMessage) {
                    mView.dialogCancel();
                    mView.reponseError(errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检查手机号
    public void checkPhone(String tel) {
        try {
            // The number is sent as a bare string, and on code 200 the view gets the plain
            // BaseBean2 back.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).checkPhone(tel), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200){
                        mView.reponseError(bean.getMsg());
                    }else {
                        mView.checkPhoneResponse(bean);
                    }
                }
                @Override
                public void onError(String errorMessage) {
                    mView.reponseError(errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取渠道配置
    public void getChannelConfig() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getChannelConfig(), new BaseObserver<ChannelConfigBean>() {
                @Override
                public void onSuccess(ChannelConfigBean channelConfigBean) {
                    if (channelConfigBean.getCode()==200){
                        // On code 200 the screen-capture flag is logged before the four flags are
                        // written. For any other code nothing is logged or stored.
                        log.error("channelConfigBean.getData().isScreenCaptureEnabled()："+channelConfigBean.getData().isScreenCaptureEnabled());
                        SharedUtil.putBoolean("is_screen-capture", channelConfigBean.getData().isScreenCaptureEnabled());
                        SharedUtil.putBoolean("is_sendGiftEnabled", channelConfigBean.getData().isSendGiftEnabled());
                        SharedUtil.putBoolean("is_sendGoldGiftEnabled", channelConfigBean.getData().isSendGoldGiftEnabled());
                        SharedUtil.putBoolean("is_sendInviteGiftEnabled", channelConfigBean.getData().isSendInviteGiftEnabled());
                    }
                }
                // An empty handler means a failed request changes no stored flag and sends the
                // view no message.
                @Override
                public void onError(String errorMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

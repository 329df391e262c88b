/*
 * Runs the server calls behind an SMS-code login: sending a code, logging in with it, checking a
 * number, loading channel flags and the agreement steps. Each public method gets an API from
 * IHttpClient and passes the call, with a BaseObserver, to addDisposable. The observer then calls
 * back into the LoginPhoneFragment held in mView. A response counts as a success only when its
 * code is 200; any other code, and any error, sends a message to reponseError. The SmsLoginBean
 * from registerNum can be passed to getAgreementList and setAgreementID, which hand the same
 * object back. getChannelConfig stores four flags with SharedUtil and tells the view nothing.
 */
package com.dorreno.bwyysc.yysc.login.presenter;

import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.AgreementIDBodyBean;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBodyBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBodyBean;
import com.dorreno.bwyysc.yysc.login.view.LoginPhoneFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginPhonePresenter extends BasePresenter<EmptyModel, LoginPhoneFragment> {

    public static final Logger log = LoggerFactory.getLogger(LoginPhonePresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        // Each call hands the base class a new EmptyModel bound to this presenter, yet none of the
        // requests below use it, since they call IHttpClient directly.
        return new EmptyModel(this);
    }

    //发送短信验证码
    public void sendCode(String tel) {
        try {
            // The body carries the number, the fixed value 1 and CommonConstant.jpushAppKey.
            // Callbacks use mView directly, so the view must still be set when the response
            // arrives.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).SendSmsCode(new SendSmsCodeBodyBean(tel,1, CommonConstant.jpushAppKey)), new BaseObserver<SendSmsCodeBean>() {
                @Override
                public void onSuccess(SendSmsCodeBean bean) {
                    log.error("请求成功");
                    // Only code 200 is a success. A body with code 500, for example, takes this
                    // branch and only its msg reaches the view. sendCodeResponse gets the whole
                    // bean only on 200.
                    if (bean.getCode() != 200){
                        mView.reponseError(bean.getMsg());
                    }else {
                        mView.sendCodeResponse(bean);
                    }
                }
                @Override
                public void onError(String errorMessage) {
                    // Transport failures go to the same reponseError as server rejections, so the
                    // view gets a message string either way and cannot tell them apart by
                    // callback.
                    mView.reponseError(errorMessage);
                }
            });
        } catch (Exception e) {
            // A failure while setting up the call is printed and swallowed, so the method returns
            // normally and the view gets no callback for this attempt.
            e.printStackTrace();
        }
    }

    //接口登录
    public void registerNum(SmsLoginBodyBean smsLoginBean) {
        try {
            // The caller's body is sent as given. Unlike sendCode and checkPhone, both failure
            // paths here call dialogCancel before reponseError. On success the dialog is left for
            // the view to handle in numberLoginResponse.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).SmsLogin(smsLoginBean), new BaseObserver<SmsLoginBean>() {
                @Override
                public void onSuccess(SmsLoginBean bean) {
                    log.error("请求成功");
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
            // The number is passed to checkPhone as a bare string, not wrapped in a body bean. On
            // 200 the view receives the plain BaseBean2.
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
                    // Nothing is written unless the code is 200, and onError is empty, so after a
                    // failure whatever an earlier call stored stays in place. On 200, getData() is
                    // read four times, so such a response must carry data.
                    if (channelConfigBean.getCode()==200){
                        // Each key receives one boolean from the data, and wherever these flags
                        // are read back the same four key strings must be used.
                        SharedUtil.putBoolean("is_screen-capture", channelConfigBean.getData().isScreenCaptureEnabled());
                        SharedUtil.putBoolean("is_sendGiftEnabled", channelConfigBean.getData().isSendGiftEnabled());
                        SharedUtil.putBoolean("is_sendGoldGiftEnabled", channelConfigBean.getData().isSendGoldGiftEnabled());
                        SharedUtil.putBoolean("is_sendInviteGiftEnabled", channelConfigBean.getData().isSendInviteGiftEnabled());
                    }
                }
                @Override
                public void onError(String errorMessage) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取协议列表
    public void getAgreementList(SmsLoginBean smsLoginBean) {
        try {
            // smsLoginBean is carried through untouched so the view can continue the login after
            // the agreement step. A non-200 code dismisses the dialog and shows the server's msg,
            // and onError shows its message.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getAgreementList("register"), new BaseObserver<AgreementPendingBean>() {
                @Override
                public void onSuccess(AgreementPendingBean bean) {
                    if(bean.getCode()==200){
                        mView.getAgreementListResponse(bean, smsLoginBean);
                    }else {
                        mView.dialogCancel();
                        mView.reponseError(bean.getMsg());
                    }
                }
                @Override
                public void onError(String errorMessage) {
                    // A transport error here reports the message and leaves dismissing the dialog
                    // to the view.
                    mView.reponseError(errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置协议
    public void setAgreementID(Integer id, SmsLoginBean smsLoginBean) {
        try {
            // As in getAgreementList, smsLoginBean is passed back with the result. A non-200 code
            // shows the server's msg.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).setAgreementID(new AgreementIDBodyBean(id)), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 bean) {
                    if(bean.getCode()==200){
                        mView.setAgreementIDResponse(bean, smsLoginBean);
                    }else {
                        mView.reponseError(bean.getMsg());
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

}

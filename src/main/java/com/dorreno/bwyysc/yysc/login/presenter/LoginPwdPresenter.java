/*
 * Sends the password login and the follow-up requests that share its result, reporting to the
 * LoginPwdFragment in mView. Every call goes from IHttpClient into addDisposable with a
 * BaseObserver. Code 200 is the only success; other codes and errors reach reponseError, and most
 * of those failure paths also call dialogCancel first. The SmsLoginBean from a successful pwdLogin
 * can be threaded through getAgreementList and setAgreementID, which hand the same object back.
 * getChannelConfig only saves four flags with SharedUtil.
 */
package com.dorreno.bwyysc.yysc.login.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.AgreementIDBodyBean;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.bean.LoginBodyBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.login.view.LoginPwdFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginPwdPresenter extends BasePresenter<EmptyModel, LoginPwdFragment> {

    public static final Logger log = LoggerFactory.getLogger(LoginPwdPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    //接口登录
    public void pwdLogin(LoginBodyBean loginBodyBean) {
        try {
            // The reply is read as SmsLoginBean, the same result type the SMS-code login in
            // LoginPhonePresenter uses. Both therefore end in a numberLoginResponse call on their
            // views.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).Login(loginBodyBean), new BaseObserver<SmsLoginBean>() {
                @Override
                public void onSuccess(SmsLoginBean bean) {
                    // For any code other than 200, the dialog is closed first and then the
                    // server's msg is shown; the bean itself goes to the view only on 200.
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
                    // Only a fixed text is logged here, while the error message itself goes to the
                    // view.
                    log.error("请求失败");
                    mView.reponseError(errorMessage);
                }
            });
        } catch (Exception e) {
            // Setup failures are printed and swallowed, so the view gets neither dialogCancel nor
            // an error message and must not wait on one.
            e.printStackTrace();
        }
    }

    //获取渠道配置
    public void getChannelConfig() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getChannelConfig(), new BaseObserver<ChannelConfigBean>() {
                @Override
                public void onSuccess(ChannelConfigBean channelConfigBean) {
                    // Stored values change only on code 200. onError does nothing, so a failed
                    // call keeps the flags from any earlier call.
                    if (channelConfigBean.getCode()==200){
                        // Each key holds one boolean from getData(), which is dereferenced without
                        // a check, so a 200 reply must include data.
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
            // The login result is handed back with the list so the view can finish the login
            // afterwards. Non-200 codes and errors close the dialog and report the message.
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
                    mView.dialogCancel();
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
            // Non-200 codes close the dialog and report an error, as onError reports a message.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).setAgreementID(new AgreementIDBodyBean(id)), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 bean) {
                    if(bean.getCode()==200){
                        // The same SmsLoginBean passed in goes back to the view with the result,
                        // so the view can continue the login once the agreement is set.
                        mView.setAgreementIDResponse(bean, smsLoginBean);
                    }else {
                        mView.dialogCancel();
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

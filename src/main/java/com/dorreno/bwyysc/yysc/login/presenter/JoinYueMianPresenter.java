/*
 * Presenter for the join screen that performs a JPush-based login, loads channel switches into
 * SharedUtil, loads the register agreement list, and marks an agreement as read. On both login
 * failure paths, the view's dialog is dismissed before the error is reported. The channel config
 * request writes four booleans to shared storage on code 200 and otherwise does nothing. The two
 * agreement calls carry a SmsLoginBean through unchanged to the view's callbacks, reach the view
 * only on code 200, and send transport errors to reponseError.
 */
package com.dorreno.bwyysc.yysc.login.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.AgreementIDBodyBean;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.bean.JpushLoginBodyBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.login.view.JoinYueMianActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

public class JoinYueMianPresenter extends BasePresenter<EmptyModel, JoinYueMianActivity> {

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 极光接口登录
     */
   public void jiGuangLogin(JpushLoginBodyBean body) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).jiGuangLogin(body),
                    new BaseObserver<SmsLoginBean>() {
                        @Override
                        public void onSuccess(SmsLoginBean BaseBean) {
                           if (BaseBean.getCode() != 200){
                               // dialogCancel runs before reponseError on both the non-200 path
                               // and the onError path, so the dialog is dismissed before the
                               // message is shown; the success path does not call dialogCancel
                               // here.
                               mView.dialogCancel();
                               mView.reponseError(BaseBean.getMsg());
                           }else {
                                mView.jiLoginResponse(BaseBean);
                           }
                        }

                        @Override
                        public void onError(String msg) {
                            mView.dialogCancel();
                            mView.reponseError(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取频道开关开启状态
    public void getChannelConfig() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getChannelConfig(),
                    new BaseObserver<ChannelConfigBean>() {
                        @Override
                        public void onSuccess(ChannelConfigBean BaseBean) {
                            if (BaseBean.getCode()==200){
                                // Each of the four flags in the response data is stored under its
                                // own SharedUtil key; a non-200 reply stores nothing.
                                SharedUtil.putBoolean("is_screen-capture",BaseBean.getData().isScreenCaptureEnabled());
                                SharedUtil.putBoolean("is_sendGiftEnabled",BaseBean.getData().isSendGiftEnabled());
                                SharedUtil.putBoolean("is_sendGoldGiftEnabled",BaseBean.getData().isSendGoldGiftEnabled());
                                SharedUtil.putBoolean("is_sendInviteGiftEnabled",BaseBean.getData().isSendInviteGiftEnabled());
                            }
                        }

                        // Transport errors are ignored, so the stored flags keep whatever values
                        // they already had.
                        @Override
                        public void onError(String msg) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取协议列表
    public void getAgreementList(SmsLoginBean smsLoginBean) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getAgreementList("register"),
                    new BaseObserver<AgreementPendingBean>() {
                        @Override
                        public void onSuccess(AgreementPendingBean BaseBean) {
                            // A non-200 code produces no view callback at all, unlike onError,
                            // which goes to reponseError.
                            if (BaseBean.getCode()==200) {
                                // smsLoginBean is captured from the method argument and handed
                                // back with the result, so the view receives both together.
                                mView.getAgreementListResponse(BaseBean,smsLoginBean);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            mView.reponseError(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置已阅协议
    public void setAgreementID(Integer agreementId,SmsLoginBean smsLoginBean) {
        try {
            // agreementId is unboxed with intValue, so a null id throws before any request is made
            // and the catch only prints it.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).setAgreementID(new AgreementIDBodyBean(agreementId.intValue())),
                    new BaseObserver<BaseBean2>() {
                        @Override
                        public void onSuccess(BaseBean2 BaseBean) {
                            // As in getAgreementList, only code 200 reaches the view, again paired
                            // with the caller's smsLoginBean.
                            if (BaseBean.getCode()==200) {
                                mView.setAgreementIDResponse(BaseBean,smsLoginBean);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            mView.reponseError(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

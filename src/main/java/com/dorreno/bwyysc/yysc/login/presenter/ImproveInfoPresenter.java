/*
 * Presenter for the profile-completion screen that issues five independent API requests: a random
 * nickname for a gender, a nickname check, submission of the completed profile, the register
 * agreement list, and marking an agreement as read. Each one wraps the call with addDisposable and
 * a BaseObserver, and every outcome returns to ImproveInfoActivity. Code 200 goes to the method's
 * own response callback, any other code sends the server's msg to reponseError, and onError
 * forwards the transport message there too. The methods store nothing between calls, so the view
 * decides which request comes first.
 */
package com.dorreno.bwyysc.yysc.login.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.AgreementIDBodyBean;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.CompleteUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.RandomNicknameBean;
import com.dorreno.bwyysc.yysc.login.view.ImproveInfoActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImproveInfoPresenter extends BasePresenter<EmptyModel, ImproveInfoActivity> {

    /**
     * Used only by completeUserInfo to log a failed request.
     */
    public static final Logger log= LoggerFactory.getLogger(ImproveInfoPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 随机昵称
     */
   public void randomNickname(int gender) {
        try {
            // The gender value is passed to the API untouched; this presenter does not check its
            // range.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).randomNickname(gender),
                    new BaseObserver<RandomNicknameBean >() {
                        @Override
                        public void onSuccess(RandomNicknameBean BaseBean) {
                            // Non-200 replies stop here with the server's message, so
                            // randomNicknameResponse only ever sees code 200.
                            if (BaseBean.getCode()!=200){
                                mView.reponseError(BaseBean.getMsg());
                            }else {
                                mView.randomNicknameResponse(BaseBean);
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            mView.reponseError(msg);
                        }
                    });
        } catch (Exception e) {
            // Failures while creating the request are printed and not reported to the view, unlike
            // errors that reach the observer.
            e.printStackTrace();
        }
    }

    /**
     * 验证昵称
     */
    public void verifyNickname(String nickname) {
        try {
            // The nickname is sent exactly as given, with no trimming or emptiness check in this
            // presenter.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).verifyNickname(nickname),
                    new BaseObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean BaseBean) {
                            // Any non-200 code, whatever its cause, goes to reponseError, so
                            // verifyNicknameResponse is reached only with code 200.
                            if (BaseBean.getCode()!=200){
                                mView.reponseError(BaseBean.getMsg());
                            }else {
                                mView.verifyNicknameResponse(BaseBean);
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

    /**
     * 完善信息
     */
    public void completeUserInfo(CompleteUserInfoBean body) {
        try {
            // The caller builds the whole CompleteUserInfoBean; this method sends it as is and
            // adds nothing.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).completeUserInfo(body),
                    new BaseObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean BaseBean) {
                            if (BaseBean.getCode()!=200){
                                mView.reponseError(BaseBean.getMsg());
                            }else {
                                mView.completeUserInfoResponse(BaseBean);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            // The fixed failure text is logged without msg, and msg is then passed
                            // to the view.
                            log.error("请求失败");
                            mView.reponseError(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取协议列表
    public void getAgreementList() {
        // The list is always requested with the "register" type, so this screen loads only that
        // set.
        try {
            // A non-200 code shows the server's msg, and transport errors reach reponseError.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getAgreementList("register"),
                    new BaseObserver<AgreementPendingBean>() {
                        @Override
                        public void onSuccess(AgreementPendingBean BaseBean) {
                            if (BaseBean.getCode()==200) {
                                mView.getAgreementListResponse(BaseBean);
                            } else {
                                mView.reponseError(BaseBean.getMsg());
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
    public void setAgreementID(Integer agreementId) {
        try {
            // agreementId is unboxed with intValue, so a null id throws a NullPointerException
            // here; the catch below only prints it, and no request is sent.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).setAgreementID(new AgreementIDBodyBean(agreementId.intValue())),
                    new BaseObserver<BaseBean2>() {
                        @Override
                        public void onSuccess(BaseBean2 BaseBean) {
                            // Non-200 responses show the server's msg.
                            if (BaseBean.getCode()==200) {
                                mView.setAgreementIDResponse(BaseBean);
                            } else {
                                mView.reponseError(BaseBean.getMsg());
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

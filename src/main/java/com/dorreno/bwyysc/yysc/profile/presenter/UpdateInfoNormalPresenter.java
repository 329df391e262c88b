/*
 * Backs the user info edit activity with three independent requests: loading the member's info,
 * saving edits, and loading the latest audit entry of a given type. getLoginUser and getAuditLast
 * go through the login API and updateUserInfo through the profile API. Each registers its request
 * with addDisposable and routes a 200 body code to its own view callback, and any other code or
 * transport error to reponseError. No state is kept, so refreshing the info after a save is left
 * to the activity.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.AuditLastBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateUserInfoNormalActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateInfoNormalPresenter extends BasePresenter<EmptyModel, UpdateUserInfoNormalActivity> {
    public final static Logger log = LoggerFactory.getLogger(UpdateInfoNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getLoginUser(ArrayList<String> array) {
        try {
            // The caller's list is forwarded unchanged; this method does not check it for null or
            // emptiness.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(array), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean baseBean) {
                    log.error("请求成功");
                    if (baseBean.getCode() != 200) {
                        mView.reponseError(baseBean.getMsg());
                    } else {
                        mView.getLoginUserResponse(baseBean);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    log.error("请求失败");
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateUserInfo(MemberUserBean userBean) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).updateUserInfo(userBean), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean) {
                    log.error("请求成功");
                    if (baseBean.getCode() != 200) {
                        mView.reponseError(baseBean.getMsg());
                    } else {
                        // Success returns the BaseBean2 reply itself; the edited MemberUserBean is
                        // not echoed back to the view here.
                        mView.updateUserInfoResponse(baseBean);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*获取审核条*/
    public void getAuditLast(int type) {
        try {
            // type is captured by the observer so it can be passed back with the reply, letting
            // the activity match responses when several audit types are requested.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getAuditLast(type), new BaseObserver<AuditLastBean>() {
                @Override
                public void onSuccess(AuditLastBean baseBean) {
                    if (baseBean.getCode() != 200) {
                        mView.reponseError(baseBean.getMsg());
                    } else {
                        // For example, getAuditLast(2) with a code-200 reply calls
                        // mView.getAuditLast(bean, 2), even if another type's request finishes
                        // first.
                        mView.getAuditLast(baseBean, type);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            // Exceptions raised while setting up any of these requests are printed only; no view
            // callback follows.
            e.printStackTrace();
        }
    }

}

/*
 * Sends the fee-settings screen's two server requests and reports each outcome to
 * FeeSettingActivity: a member lookup by a list of contacts, and a member profile update. Both
 * methods follow one path. They take the API interface from the IHttpClient singleton and build
 * the call. They register it with a BaseObserver through addDisposable. The callbacks then split
 * on the response code: 200 goes to the view's success method, and any other code goes to
 * reponseError with the server's message.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.FeeSettingActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FeeSeetingPresenter extends BasePresenter<EmptyModel, FeeSettingActivity> {
    public static final Logger log = LoggerFactory.getLogger(FeeSeetingPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        // Builds a new EmptyModel tied to this presenter each time it is called; this presenter
        // keeps no model state of its own.
        return new EmptyModel(this);
    }

    public void getLoginUser(ArrayList<String> contact) {
        try {
            // The contact list is passed to getMemberUser as given; this method does not check it
            // for null or empty.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(contact), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean loginUserBean) {
                    log.error("请求成功");
                    // Only code 200 counts as success; a response with code 401, for example,
                    // sends getMsg() to reponseError and getLoginUserResponse is never called.
                    if (loginUserBean.getCode() != 200) mView.reponseError(loginUserBean.getMsg());
                    else mView.getLoginUserResponse(loginUserBean);
                }

                @Override
                public void onError(String msg) {
                    log.error("请求失败");
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while the call is built or registered are only printed, so the
            // view receives no reponseError for them.
            e.printStackTrace();
        }

    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(MemberUserBean memberUserBean) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).updateUserInfo(memberUserBean), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean) {
                    log.error("请求成功");
                    // On success the view gets back the same MemberUserBean that was sent, not
                    // data from the BaseBean2 reply, so it shows exactly the values it submitted.
                    if (baseBean.getCode() != 200) mView.reponseError(baseBean.getMsg());
                    else mView.updateUserInfoResponse(memberUserBean);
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

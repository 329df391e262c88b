/*
 * Serves the online customer-service screen with two calls: the signed-in member's user info from
 * HailiaoLoginApi, and the customer-service account from HailiaoProfileApi. Both register through
 * addDisposable and report to ClientServiceNormalActivity, but on different failure channels.
 * User-info failures go to reponseError and customer-service failures go to reponseError2, which
 * keeps the two apart at the view. The calls share no state and may be made in either order.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.info.ClientServiceNormalActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：在线客服
 */

public class ClientServiceNormalPresenter extends BasePresenter<EmptyModel, ClientServiceNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(ClientServiceNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    //登录获取个人信息
    public void getLoginUser(ArrayList<String> userId) {
        try {
            // The id list is passed as given; a failing body code or an observer error goes to
            // reponseError.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(userId),
                    new BaseObserver<LoginUserInfoBean>() {
                        @Override
                        public void onSuccess(LoginUserInfoBean response) {
                            log.error("请求成功");
                            if (response.getCode() != 200) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.getLoginUserResponse(response);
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


    // 获取在线客服账号
    public void getCustomerService() {
        try {
            // The result arrives as a plain BaseBean, and the view's getCustomerServiceResponse
            // receives it only when the body code is 200.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getCustomerService(),
                    new BaseObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean response) {
                            log.error("请求成功");
                            if (response.getCode() != 200) {
                                // Uses reponseError2, not reponseError, so a failed account lookup
                                // (for example, code 404 with its msg) stays separate from
                                // user-info errors.
                                mView.reponseError2(response.getMsg());
                            } else {
                                mView.getCustomerServiceResponse(response);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            log.error("请求失败");
                            mView.reponseError2(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Loads the logged-in member's data for the wallet screen. getLoginUser passes the caller's list
 * of field names to the login API's getMemberUser and registers a BaseObserver through
 * addDisposable. Code 200 sends the LoginUserInfoBean to getLoginUserResponse on the
 * WalletNormalActivity in mView. Any other code or a failed request goes to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.profile.view.wallet.WalletNormalActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WalletNormalPresenter extends BasePresenter<EmptyModel, WalletNormalActivity> {

    public static final Logger log = LoggerFactory.getLogger(WalletNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getLoginUser(ArrayList<String> fileds) {
        try {
            HailiaoLoginApi api = IHttpClient.getInstance().getApi(HailiaoLoginApi.class);
            // The fileds list is forwarded unchanged, so which fields the reply carries depends
            // entirely on what the caller puts in it.
            this.addDisposable(api.getMemberUser(fileds), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean loginUserInfoBean) {
                    log.error("请求成功");
                    // A reply with code 401, say, goes to reponseError with its msg; only code 200
                    // reaches getLoginUserResponse.
                    if (loginUserInfoBean.getCode() != 200) {
                        mView.reponseError(loginUserInfoBean.getMsg());
                    } else {
                        mView.getLoginUserResponse(loginUserInfoBean);
                    }
                }

                @Override
                public void onError(String msg) {
                    log.error("请求失败");
                    mView.reponseError(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

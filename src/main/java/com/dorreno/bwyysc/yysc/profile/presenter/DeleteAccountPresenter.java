/*
 * Closes the signed-in member's account for DeleteAccountActivity. unsubscribe calls
 * HailiaoProfileApi.unsubscribe with no arguments. It reports unsubscribeResponse on a body code
 * of 200, or reponseError otherwise.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.DeleteAccountActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：注销账号
 */

public class DeleteAccountPresenter extends BasePresenter<EmptyModel, DeleteAccountActivity> {
    public static final Logger log = LoggerFactory.getLogger(DeleteAccountPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }


    /**
     * 注销账号
     */
    public void unsubscribe() {
        try {
            // Takes no input. If building the request throws, the exception is printed and neither
            // view callback runs, so the screen is told nothing about the outcome.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            unsubscribe(),
                    new BaseObserver<BaseBean2>() {
                        @Override
                        public void onSuccess(BaseBean2 response) {
                            // Any body code other than 200, for example 403, passes only its msg
                            // to reponseError; unsubscribeResponse is reached only on 200.
                            if (response.getCode() != 200) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.unsubscribeResponse(response);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            log.error("退出登录 " + errorMsg);
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

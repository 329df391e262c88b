/*
 * Presenter that submits a real-name verification request for its activity and reports the result.
 * The body is sent unchanged to the profile API. A response with code 200 goes to
 * realNameVerifyResponse; any other code sends the server message to reponseError, and transport
 * errors go to reponseError as well.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.RealNameVerifyBody;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.certify.RealNameAuthNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RealNameAuthNormalPresenter extends BasePresenter<EmptyModel, RealNameAuthNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(RealNameAuthNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * No field of the body is checked here; validation, if any, is left to the caller and the
     * server.
     */
    public void realNameVerify(RealNameVerifyBody realNameVerifyBody){
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                    realNameVerify(realNameVerifyBody), new BaseObserver<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                        if (bean.getCode()!=200){
                            // A rejected verification is reported through the generic error
                            // callback, so the view cannot tell it apart from a network failure by
                            // the method alone.
                            mView.reponseError(bean.getMsg());
                        }else {
                            mView.realNameVerifyResponse(bean);
                        }
                }

                @Override
                public void onError(String message) {
                    mView.reponseError(message);
                }
            });
        } catch (Exception e) {
            // Failures while building the request are printed only and produce no view callback.
            e.printStackTrace();
        }
    }
}

/*
 * Turns teenager mode on and off for the teenager mode password activity. openTeenageMode sends
 * the caller's TeenageModeBean and delTeenageMode sends the password string. Each reports back
 * through its own response callback on body code 200, or through reponseError otherwise. The two
 * replies use different bean types, BaseBean3 and BaseBean, so the activity receives them through
 * separate methods.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.TeenageModeBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.TeenagerModePwdActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeenagerModePwdPresenter extends BasePresenter<EmptyModel, TeenagerModePwdActivity> {
    public final static Logger log = LoggerFactory.getLogger(TeenagerModePwdPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void openTeenageMode(TeenageModeBean teenageModeBean) {
        try {
            // The TeenageModeBean is sent exactly as the caller built it; nothing here validates
            // its contents.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).openTeenageMode(teenageModeBean), new BaseObserver<BaseBean3>() {
                @Override
                public void onSuccess(BaseBean3 baseBean) {
                    log.error("请求成功");
                    if (baseBean.getCode() != 200) {
                        mView.reponseError(baseBean.getMsg());
                    } else {
                        mView.openTeenageModeResponse(baseBean);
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

    /**
     * The password string goes straight into the API call; null or empty input is not screened in
     * this method.
     */
    public void delTeenageMode(String teenagerPwd) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).delTeenageMode(teenagerPwd), new BaseObserver<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    log.error("请求成功");
                    if (baseBean.getCode() != 200) {
                        // Any server rejection arrives as a reply with a non-200 code and is shown
                        // through reponseError with its msg, just like a network failure.
                        mView.reponseError(baseBean.getMsg());
                    } else {
                        mView.delTeenageModeResponse(baseBean);
                    }
                }

                @Override public void onError(String errorMsg) {
                    mView.reponseError(errorMsg);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

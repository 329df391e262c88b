/*
 * Sends an agreement id to the server on behalf of the HTML display activity. setAgreementID wraps
 * the id in an AgreementIDBodyBean, sends it through the profile API, and answers through two
 * callbacks reserved for this request instead of the general reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.AgreementIDBodyBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.ShowHtmlActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowHtmlPresenter extends BasePresenter<EmptyModel, ShowHtmlActivity> {
    public final static Logger log = LoggerFactory.getLogger(ShowHtmlPresenter.class);
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void setAgreementID(Integer agreementID) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).setAgreementID(new AgreementIDBodyBean(agreementID)), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean) {
                    // Both a non-200 body code and a transport error end in
                    // setAgreementIDreponseError, so the activity handles server rejections and
                    // network failures in one place.
                    if (baseBean.getCode() != 200) {
                        mView.setAgreementIDreponseError(baseBean.getMsg());
                    } else {
                        // On code 200 the whole BaseBean2 reply is handed over, leaving the
                        // activity to read any fields it needs.
                        mView.setAgreementIDResponse(baseBean);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mView.setAgreementIDreponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

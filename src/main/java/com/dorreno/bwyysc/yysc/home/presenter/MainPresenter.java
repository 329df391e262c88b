/*
 * Records and queries the user's agreement consent for MainActivity2. setAgreementID posts the id
 * in an AgreementIDBodyBean and, on code 200, echoes that same id back to the view.
 * getAgreementSettled fetches the settled agreements. Both calls notify the view only for code 200
 * or a transport error. Any other server code produces no callback.
 */
package com.dorreno.bwyysc.yysc.home.presenter;

import com.dorreno.bwyysc.yysc.MainActivity2;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.AgreementIDBodyBean;
import com.dorreno.bwyysc.yysc.bean.AgreementSettledBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainPresenter extends BasePresenter<EmptyModel, MainActivity2> {
    public static final Logger log = LoggerFactory.getLogger(MainPresenter.class);

    public void setAgreementID(Integer agreementID) {

        try {
            // Uses the same profile endpoint and body as HomePresenter.setAgreementID, but the
            // success callback here also receives the id.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).setAgreementID(new AgreementIDBodyBean(agreementID)),
                    new BaseObserver<BaseBean2>() {
                        @Override
                        public void onSuccess(BaseBean2 bean) {
                            if (bean.getCode() == 200) {
                                // agreementID is captured from this call, so the view learns which
                                // id the server accepted.
                                mView.setAgreementIDResponse(bean,agreementID);
                            }
                        }

                        @Override
                        public void onError(String message) {
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getAgreementSettled() {

        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getAgreementSettled(),
                    new BaseObserver<AgreementSettledBean>() {
                        @Override
                        public void onSuccess(AgreementSettledBean bean) {
                            // A non-200 reply is silently ignored.
                            if (bean.getCode() == 200) {
                                mView.getAgreementSettledResponse(bean);
                            }
                        }

                        @Override
                        public void onError(String message) {
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Gives BasePresenter an EmptyModel built around this presenter.
     */
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }
}

/*
 * Reads and saves push notification switches for the message push settings screen. findPreference
 * loads every switch and hands a code-200 FindPreferenceBean to the activity. updatePushPreference
 * sends one switch at a time and calls findPreference from both of its error paths. A successful
 * save makes no view call at all, so the screen keeps whatever state it already shows.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.FindPreferenceBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.MessagePushNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessagePushNormalPresenter extends BasePresenter<EmptyModel, MessagePushNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(MessagePushNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * key is the screen's access token; the shared client already sends the stored token, so the
     * request carries nothing else.
     */
    public void findPreference(String key) {
        try {
            // The request carries no parameters from this method, so repeated calls fetch the same
            // preference set.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).findPreference(), new BaseObserver<FindPreferenceBean>() {
                @Override
                public void onSuccess(FindPreferenceBean bean) {
                    if (bean.getCode() != 200) mView.reponseError(bean.getMsg());
                    else mView.findPreferenceResponse(bean);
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
     * Sends one switch: payload is its preference name, isTrue its new value. A refused or failed
     * save reads the switches back, so none stays flipped.
     */
    public void updatePushPreference(String key, boolean isTrue, String payload) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).updatePushPreference(payload, isTrue), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean) {
                    // Only a non-200 code triggers anything here; code 200 leaves the view
                    // untouched.
                    if (baseBean.getCode() != 200) {
                        mView.reponseError(baseBean.getMsg());
                        // The error is shown before the reload starts, so the message comes first
                        // and the refreshed switches follow when the second response arrives.
                        findPreference(key);
                    }
                }

                @Override
                public void onError(String msg) {
                    mView.reponseError(msg);
                    findPreference(key);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

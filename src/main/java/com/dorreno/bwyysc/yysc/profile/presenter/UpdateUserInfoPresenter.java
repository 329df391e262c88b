/*
 * Sends a MemberUserBean to the profile API's update endpoint and reports the result to any view
 * that implements the nested View interface. The request is registered with addDisposable
 * alongside a BaseObserver. Code 200 leads to updateUserInfoResponse, while any other code or a
 * request failure leads to reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import androidx.annotation.NonNull;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.BaseView;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Because the view type is the nested View interface rather than one activity class, any screen
 * that implements those two callbacks can reuse this presenter.
 */
public class UpdateUserInfoPresenter extends BasePresenter<EmptyModel, UpdateUserInfoPresenter.View> {

    public static final Logger log = LoggerFactory.getLogger(UpdateUserInfoPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void updateUserInfo(MemberUserBean memberUserBean) {
        try {
            // The API instance is fetched on every call, not stored in a field.
            HailiaoProfileApi profileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            this.addDisposable(profileApi.updateUserInfo(memberUserBean), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean2) {
                    log.error("请求成功");
                    // A reply with code 401, say, is routed to reponseError with its msg; only 200
                    // reaches updateUserInfoResponse.
                    if (baseBean2.getCode() != 200) {
                        mView.reponseError(baseBean2.getMsg());
                    } else {
                        mView.updateUserInfoResponse(baseBean2);
                    }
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
     * The contract mView is typed against: one callback for an error message and one for a
     * successful update.
     */
    public interface View extends BaseView {
        void reponseError(@NonNull String msg);

        void updateUserInfoResponse(@NonNull BaseBean2 bean);
    }
}

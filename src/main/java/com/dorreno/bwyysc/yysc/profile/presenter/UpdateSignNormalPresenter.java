/*
 * Saves the user's edited signature. updateUserInfo sends a MemberUserBean through the profile API
 * obtained from IHttpClient. The call and its BaseObserver are registered via addDisposable, and
 * the outcome goes to the UpdateSignNormalActivity in mView. A reply with code 200 reaches
 * updateUserInfoResponse; any other code, and any request failure, reaches reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateSignNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateSignNormalPresenter extends BasePresenter<EmptyModel, UpdateSignNormalActivity> {

    public static final Logger log = LoggerFactory.getLogger(UpdateSignNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * The bean is forwarded as-is, so the caller must already have set the signature field it
     * wants saved.
     */
    public void updateUserInfo(MemberUserBean memberUserBean){
        try {
            HailiaoProfileApi profileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            this.addDisposable(profileApi.updateUserInfo(memberUserBean), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean2) {
                    log.error("请求成功");
                    // For example, a reply with code 500 calls reponseError with the server's msg
                    // instead of updateUserInfoResponse.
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
}

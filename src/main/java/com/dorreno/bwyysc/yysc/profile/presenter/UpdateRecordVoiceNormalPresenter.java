/*
 * Backs the voice-signature screen with two independent profile API calls. getVoiceSignText
 * fetches text for the activity to show. updateUserInfo saves a MemberUserBean. Both register a
 * BaseObserver through addDisposable and answer through the UpdateRecordVoiceNormalActivity in
 * mView, and both send failures to reponseError. The two success paths differ: the text reply is
 * passed on as it arrives, while the update reply is checked for code 200 first.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.VoiceSignTextBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.info.UpdateRecordVoiceNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateRecordVoiceNormalPresenter extends BasePresenter<EmptyModel, UpdateRecordVoiceNormalActivity> {

    public static final Logger log = LoggerFactory.getLogger(UpdateRecordVoiceNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void getVoiceSignText() {
        try {
            HailiaoProfileApi profileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            // This call takes no arguments; the profile API decides which text comes back.
            this.addDisposable(profileApi.getVoiceSignText(), new BaseObserver<VoiceSignTextBean>() {
                @Override
                public void onSuccess(VoiceSignTextBean voiceSignTextBean) {
                    // No code check happens here, so a reply with a non-200 code is still handed
                    // to voiceSignTextResponse and the activity must inspect it itself.
                    mView.voiceSignTextResponse(voiceSignTextBean);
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

    public void updateUserInfo(MemberUserBean memberUserBean) {
        try {
            HailiaoProfileApi profileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            // The same MemberUserBean the caller built is sent as the request body, unchanged.
            this.addDisposable(profileApi.updateUserInfo(memberUserBean), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean2) {
                    log.error("请求成功");
                    // Code 200 reaches updateUserInfoResponse; any other value, for example 400,
                    // goes to reponseError with the reply's msg.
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

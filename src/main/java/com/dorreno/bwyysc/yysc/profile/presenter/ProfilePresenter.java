/*
 * Presenter for the profile fragment that loads the logged-in user's info and the channel
 * configuration. User info follows the usual pattern: code 200 delivers the bean to the view,
 * anything else sends the message to reponseError. The config request stores seven boolean flags
 * in SharedUtil and then tells the view with a callback that carries no data. The view must
 * therefore read the flags back from SharedUtil once that callback fires. A config response whose
 * code is not 200 triggers no callback at all.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.ProfileFragment;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfilePresenter extends BasePresenter<EmptyModel, ProfileFragment> {

    public static final Logger log = LoggerFactory.getLogger(ProfilePresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Same request and branching as the user lookup in the voucher presenter: the list is
     * forwarded as is, 200 goes to getLoginUserResponse and other codes go to reponseError.
     */
    public void getLoginUser(ArrayList<String> usersJson) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).
                    getMemberUser(usersJson), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.getLoginUserResponse(bean);
                    }
                }

                @Override
                public void onError(String message) {
                    log.error("请求失败");
                    mView.reponseError(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户基础配置
     */
    public void getChannelConfig(){
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                    getChannelConfig(), new BaseObserver<ChannelConfigBean>() {
                @Override
                public void onSuccess(ChannelConfigBean bean) {
                    // Only code 200 is handled; any other code leaves the stored flags as they
                    // were and sends nothing to the view.
                    if (bean.getCode()==200){
                        // Each flag is written under a fixed string key, so any code reading these
                        // preferences must use the identical string; the key names do not all
                        // match their getter names.
                        SharedUtil.putBoolean("is_screen-capture",bean.getData().isScreenCaptureEnabled());
                        SharedUtil.putBoolean("is_show_location",bean.getData().isHideLocationCityEnabled());
                        SharedUtil.putBoolean("is_allowBindInvitee",bean.getData().isAllowBindInvitee());
                        SharedUtil.putBoolean("is_teamEnabled",bean.getData().isTeamEnabled());
                        SharedUtil.putBoolean("is_sendGiftEnabled",bean.getData().isSendGiftEnabled());
                        SharedUtil.putBoolean("is_sendGoldGiftEnabled",bean.getData().isSendGoldGiftEnabled());
                        SharedUtil.putBoolean("is_sendInviteGiftEnabled",bean.getData().isSendInviteGiftEnabled());
                        // Called only after all seven writes, so a view reading SharedUtil inside
                        // this callback sees the new values.
                        mView.getChannelConfigResponse();
                    }
                }

                @Override
                public void onError(String message) {
                    // Transport failures still reach the view, unlike non-200 responses above.
                    mView.reponseError(message);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

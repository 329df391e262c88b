/*
 * Submits a request to bind an invitee for UserBindFragment. bindInvitees packs its five arguments
 * into a UserBindBodyBean and posts it through the profile API, registering a BaseObserver via
 * addDisposable. Unlike the other presenters, both outcomes use the invitee-specific callbacks:
 * userInviteeResponse for code 200, and userInviteeError for any other code or a failed request.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.UserBindBodyBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.bind.UserBindFragment;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserBindPresenter extends BasePresenter<EmptyModel, UserBindFragment> {

    public static final Logger log = LoggerFactory.getLogger(UserBindPresenter.class);
    public final HailiaoProfileApi api;

    /**
     * Resolves the profile API from the IHttpClient singleton when the presenter is constructed
     * and keeps it in the final api field.
     */
    public UserBindPresenter() {
        api = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);

    }

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void bindInvitees(int type, String channelId, String inviteeMemberId, ArrayList<String> pics, String remark) {
        try {
            HailiaoProfileApi profileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            // The bean constructor takes its arguments in a different order from this method,
            // (type, channelId, pics, remark, inviteeMemberId), so swapping positions here would
            // send the wrong fields without any compile error, since three of them are Strings.
            this.addDisposable(profileApi.bindInvitees(new UserBindBodyBean(type, channelId, pics, remark, inviteeMemberId)), new BaseObserver<BaseBean3>() {
                @Override
                public void onSuccess(BaseBean3 baseBean3) {
                    log.error("{申请绑定被邀请人}------请求成功");
                    // A code other than 200, say 400, sends the reply's msg to userInviteeError;
                    // only 200 reaches userInviteeResponse with the whole BaseBean3.
                    if (baseBean3.getCode() != 200) {
                        mView.userInviteeError(baseBean3.getMsg());
                    } else {
                        mView.userInviteeResponse(baseBean3);
                    }
                }

                @Override
                public void onError(String msg) {
                    mView.userInviteeError(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

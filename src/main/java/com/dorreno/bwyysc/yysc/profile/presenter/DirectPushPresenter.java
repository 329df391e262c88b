/*
 * Backs the direct-invitee team fragment with two calls: a paged list of direct invitees, and a
 * change of one invitee's recommendation level. Both go through HailiaoProfileApi, register via
 * addDisposable and answer DirectPushFragment. When the body code is 200, the fragment gets
 * affFemalesResponse with the list or putInviteeAffLevelResponse with the new level; otherwise it
 * gets reponseError. The level change does not reload the list here.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.TeamLevelBodyBean;
import com.dorreno.bwyysc.yysc.bean.TeamPushListlBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.team.DirectPushFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：直推会员
 */

public class DirectPushPresenter extends BasePresenter<EmptyModel, DirectPushFragment> {
    public static final Logger log = LoggerFactory.getLogger(DirectPushPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 直推列表
     *
     * @param page
     * @param role
     */

    public void getDirectInviteeDaily(Integer page, String role) {
        try {
            // Sends the page together with a fixed 20 and the fixed string "colleague", so page 2
            // produces the request (2, 20, "colleague").
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            getDirectInviteeDaily(page, 20, "colleague"),
                    new BaseObserver<TeamPushListlBean>() {
                        @Override
                        public void onSuccess(TeamPushListlBean response) {
                            log.error("请求成功");
                            if (response.getCode() != 200) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.affFemalesResponse(response);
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
     * 变更推荐等级
     *
     * @param inviteeId
     * @param affLevel
     */
    public void putInviteeAffLevel(int inviteeId, int affLevel) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            putInviteeAffLevel(new TeamLevelBodyBean(inviteeId, affLevel)),
                    new BaseObserver<BaseResponseBean>() {
                        @Override
                        public void onSuccess(BaseResponseBean response) {
                            log.error("请求成功");
                            if (response.getCode() != 200) {
                                // No level is reported on a failing code; only the msg goes to
                                // reponseError.
                                mView.reponseError(response.getMsg());
                            } else {
                                // The view gets the affLevel it asked for, not a value read from
                                // the response. For example, with inviteeId 7 and affLevel 2, a
                                // 200 reply reports 2.
                                mView.putInviteeAffLevelResponse(affLevel);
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
}

/*
 * Serves the team screen: it searches direct invitees, loads inviter statistics, changes an
 * invitee's level and looks up member users. Each is one request whose code-200 result goes to its
 * own MyTeamActivity callback. Any other code, or a transport error, goes to reponseError, so the
 * activity shows every failure the same way. The calls are independent, and the presenter keeps no
 * state between them.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.InviterStatsBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.TeamLevelBodyBean;
import com.dorreno.bwyysc.yysc.bean.TeamPushListlBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.team.MyTeamActivity;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyTeamPresenter extends BasePresenter<EmptyModel, MyTeamActivity> {
    public static final Logger log = LoggerFactory.getLogger(MyTeamPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Searches by userName with the fixed arguments 1 and 20, so each search sends the same values
     * apart from the name. The result goes to addSearchResponse.
     */
    public void getDirectInviteeDailySearch(String userName) {
        try {
            HailiaoProfileApi hailiaoResaleApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            addDisposable(hailiaoResaleApi.getDirectInviteeDailySearch(1, 20, userName), new BaseObserver<TeamPushListlBean>() {
                @Override
                public void onSuccess(TeamPushListlBean bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.addSearchResponse(bean);
                    }
                }

                @Override
                public void onError(String error) {
                    mView.reponseError(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no input; each call requests the statistics again and forwards the whole bean.
     */
    public void getInviterStats() {
        try {
            HailiaoProfileApi hailiaoResaleApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            addDisposable(hailiaoResaleApi.getInviterStats(), new BaseObserver<InviterStatsBean>() {
                @Override
                public void onSuccess(InviterStatsBean bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        mView.getInviterStatsResponse(bean);
                    }
                }

                @Override
                public void onError(String error) {
                    mView.reponseError(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putInviteeAffLevel(int memberId, int affLevel) {
        try {
            HailiaoProfileApi hailiaoResaleApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            // memberId and affLevel travel together in a TeamLevelBodyBean request body.
            addDisposable(hailiaoResaleApi.putInviteeAffLevel(new TeamLevelBodyBean(memberId, affLevel)), new BaseObserver<BaseResponseBean>() {
                @Override
                public void onSuccess(BaseResponseBean bean) {
                    log.error("请求成功");
                    if (bean.getCode() != 200) {
                        mView.reponseError(bean.getMsg());
                    } else {
                        // The view receives the level this method sent, not a value read from the
                        // response, so its display follows the request once the server answers
                        // with code 200.
                        mView.putInviteeAffLevelResponse(affLevel);
                    }
                }

                @Override
                public void onError(String error) {
                    mView.reponseError(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as MemberRechargeNormalPresenter.getLoginUser: usernames go to the login API's
     * getMemberUser, and a code-200 bean goes to getLoginUserResponse.
     */
    public void getLoginUser(ArrayList<String> usernames) {
        try {
            HailiaoLoginApi hailiaoLoginApi = IHttpClient.getInstance().getApi(HailiaoLoginApi.class);
            addDisposable(hailiaoLoginApi.getMemberUser(usernames), new BaseObserver<LoginUserInfoBean>() {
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
                public void onError(String error) {
                    log.error("请求失败");
                    mView.reponseError(error);
                }
            });
        } catch (Exception e) {
            // Only failures raised while getting the API or building the request reach this catch;
            // they are printed and the activity is not told.
            e.printStackTrace();
        }
    }
}

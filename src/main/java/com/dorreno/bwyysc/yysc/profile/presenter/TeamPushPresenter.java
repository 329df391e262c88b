/*
 * Loads one page of the team push list for the team push fragment. getDirectInviteeDaily2 sends
 * the request through the profile API and passes the TeamPushListlBean on through affMalesResponse
 * when the body code is 200, otherwise through reponseError.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.TeamPushListlBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.team.TeamPushFragment;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeamPushPresenter extends BasePresenter<EmptyModel, TeamPushFragment> {
    public final static Logger log = LoggerFactory.getLogger(TeamPushPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /*获取列表*/
    public void getDirectInviteeDaily2(Integer page, String typs) {
        try {
            ArrayList<String> types = new ArrayList<>();
            types.add(typs);
            // page is forwarded as given, with no check here for null or a value below one; the
            // remaining three request arguments are constants in this call.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getDirectInviteeDaily2(page, 20, 1, "friend"), new BaseObserver<TeamPushListlBean>() {
                @Override
                public void onSuccess(TeamPushListlBean baseBean) {
                    log.error("请求成功");
                    // A non-200 body code is shown through reponseError with the server message,
                    // the same path a network failure takes in onError.
                    if (baseBean.getCode() != 200) {
                        mView.reponseError(baseBean.getMsg());
                    } else {
                        mView.affMalesResponse(baseBean);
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

/*
 * Serves the tag-selection screen. tagDictionaries loads the tags the user can choose from, and
 * updateUserInfo saves the user's choice inside a MemberUserBean. Each call gets the profile API
 * from IHttpClient and registers a BaseObserver through addDisposable. Results are reported to the
 * UpdateUserSelectTagActivity in mView. Both success handlers check the reply code: 200 leads to
 * the matching response callback, and any other code or any request failure leads to reponseError.
 * Exceptions thrown while building either request are printed and never reach the view.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.UserSelectTagBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.UpdateUserSelectTagActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateSelectTagPresenter extends BasePresenter<EmptyModel, UpdateUserSelectTagActivity>  {

    public static final Logger log = LoggerFactory.getLogger(UpdateSelectTagPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Loads the tag list. The activity typically needs this result before it can offer a selection
     * to save with updateUserInfo, but the code does not enforce that order.
     */
    public void tagDictionaries(){
        try {
            HailiaoProfileApi api = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            this.addDisposable(api.tagDictionaries(), new BaseObserver<UserSelectTagBean>() {
                @Override
                public void onSuccess(UserSelectTagBean userSelectTagBean) {
                    log.error("请求成功");
                    // A reply with code 200 goes to selectTagResponse; any other code, say 403, is
                    // reported through reponseError with the reply's msg.
                    if (userSelectTagBean.getCode() != 200) {
                        mView.reponseError(userSelectTagBean.getMsg());
                    } else {
                        mView.selectTagResponse(userSelectTagBean);
                    }
                }

                @Override
                public void onError(String msg) {
                    log.error("请求失败");
                    mView.reponseError(msg);
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void updateUserInfo(MemberUserBean memberUserBean) {
        try {
            HailiaoProfileApi profileApi = IHttpClient.getInstance().getApi(HailiaoProfileApi.class);
            // Sends the caller's MemberUserBean as the request body without changing it.
            this.addDisposable(profileApi.updateUserInfo(memberUserBean), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 baseBean2) {
                    log.error("请求成功");
                    // The 200 check mirrors the one in tagDictionaries, so the activity sees one
                    // error callback for both business and network failures.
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

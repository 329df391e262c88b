/*
 * Drives the task center activity: loading the seven-day task summary, signing in, and loading the
 * newcomer list. Each method fires one independent request through the profile API, registers it
 * with addDisposable, and maps the reply onto a method-specific response callback when the body
 * code is 200, or onto the shared reponseError otherwise. The presenter keeps no state between
 * requests, so a sign-in does not refresh the summary by itself; any reload after signing in has
 * to be requested by the activity.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.CreateSignInBean;
import com.dorreno.bwyysc.yysc.bean.NewcomerListBean;
import com.dorreno.bwyysc.yysc.bean.SevenDayTaskBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.TaskCenterNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskCenterNormalPresenter extends BasePresenter<EmptyModel, TaskCenterNormalActivity> {
    public final static Logger log = LoggerFactory.getLogger(TaskCenterNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /*获取任务七日*/
    public void getSevenDayTaskSummary() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getSevenDayTaskInfo(), new BaseObserver<SevenDayTaskBean>() {
                @Override
                public void onSuccess(SevenDayTaskBean baseBean) {
                    // Server-side failures arrive as successful replies, so the body code decides:
                    // code 200 passes the SevenDayTaskBean on, and any other value shows its msg.
                    if (baseBean.getCode() != 200) {
                        mView.reponseError(baseBean.getMsg());
                    } else {
                        mView.getSevenDayTaskSummaryResponse(baseBean);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or registering a request are only printed; in that
            // case the view receives neither the response nor the error callback.
            e.printStackTrace();
        }
    }

    /*签到*/
    public void createSignIn() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).createSignIn(), new BaseObserver<CreateSignInBean>() {
                @Override
                public void onSuccess(CreateSignInBean baseBean) {
                    if (baseBean.getCode() != 200) {
                        mView.reponseError(baseBean.getMsg());
                    } else {
                        // Repeat calls each send a fresh request; nothing in this presenter stops
                        // a second sign-in while the first is still pending.
                        mView.createSignInResponse(baseBean);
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


    // 获取新人列表
    public void getNewComerList() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getNewcomerList(),
                    new BaseObserver<NewcomerListBean>() {
                        @Override public void onSuccess(NewcomerListBean baseBean) {
                            if(baseBean.getCode()!= 200){
                                mView.reponseError(baseBean.getMsg());
                            }else{
                                mView.getNewComerListResponse(baseBean);
                            }
                        }
                        @Override public void onError(String errorMsg) {
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

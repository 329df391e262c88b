/*
 * Drives the discover feed screen's network calls: fetching a page of newest posts, liking and
 * unliking a post, deleting a post and sending a greeting to a user. Each public method gets an
 * API from the shared IHttpClient, registers the call with an observer through addDisposable, and
 * routes the result to the attached fragment. A parsed response whose code is not 200 counts as
 * failure, and its message goes to an error callback, as does a transport error message; the
 * greeting call also accepts 402. Exceptions thrown while building a request are only printed, so
 * the fragment gets no callback in that case.
 */
package com.dorreno.bwyysc.yysc.discover.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BbsNewestDynamicBean;
import com.dorreno.bwyysc.yysc.bean.GreetingsBean;
import com.dorreno.bwyysc.yysc.bean.SayHiBody;
import com.dorreno.bwyysc.yysc.bean.UpvoteBodyBean;
import com.dorreno.bwyysc.yysc.discover.view.DiscoverFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoDiscoverApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoHomeApi;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发现频道
 */
public class DiscoverPresenter extends BasePresenter<EmptyModel, DiscoverFragment> {
    public static final Logger log = LoggerFactory.getLogger(DiscoverPresenter.class);

    /**
     * The model is a new EmptyModel bound to this presenter, and none of the methods below read
     * from it.
     */
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Asks the newest-posts endpoint for page num and size, with null as the third argument and
     * the field name "greeted" in the fourth; MyDynamicPresenter instead passes a user id and no
     * fields. Failures go to reponseNewestError, not reponseError, so the fragment can handle
     * feed-loading errors apart from action errors.
     */
    public void bbsNewestDynamic(int num,int size) {
        try {

            ArrayList<String> filed=new ArrayList<>();
            filed.add("greeted");

            addDisposable(IHttpClient.getInstance().getApi(HailiaoDiscoverApi.class).bbsNewestDynamic(num,size,null,filed), new BaseObserver<BbsNewestDynamicBean>() {
                @Override
                public void onSuccess(BbsNewestDynamicBean bean) {
                    if (bean.getCode() != 200) {
                        //失败
                        mView.reponseNewestError(bean.getMsg());
                    } else {
                        //成功
                        mView.bbsNewestDynamicResponse(bean);
                    }
                }

                @Override
                public void onError(String msg) {
                    //失败
                    mView.reponseNewestError(msg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //点赞
    public void dynamicPraise(Integer dynamicId) {
        try {

            addDisposable(IHttpClient.getInstance().getApi(HailiaoDiscoverApi.class).bbsPraise(new UpvoteBodyBean(dynamicId)), new BaseObserver<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    if(bean.getCode() != 200) {
                        //失败
                        mView.reponseError(bean.getMsg());
                    } else {
                        //成功
                        mView.praiseResponse(bean);
                    }
                }

                @Override
                public void onError(String msg) {
                    //失败
                    mView.reponseError(msg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //删除点赞
    public void deletePraise(Integer dynamicId) {
        try {

            addDisposable(IHttpClient.getInstance().getApi(HailiaoDiscoverApi.class).deletePraise(dynamicId), new BaseObserver<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    if(bean.getCode() != 200) {
                        //失败
                        mView.reponseError(bean.getMsg());
                    } else {
                        //成功
                        mView.praiseResponse(bean);
                    }
                }

                @Override
                public void onError(String msg) {
                    //失败
                    mView.reponseError(msg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //删除动态
    public void deleteDynamic(Integer dynamicId) {
        try {

            addDisposable(IHttpClient.getInstance().getApi(HailiaoDiscoverApi.class).deleteDynamic(dynamicId), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 bean) {
                    if(bean.getCode() != 200) {
                        //失败
                        mView.reponseError(bean.getMsg());
                    } else {
                        //成功
                        mView.deleteDynamicResponse(bean);
                    }
                }

                @Override
                public void onError(String msg) {
                    //失败
                    mView.reponseError(msg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void homeGreetings(int userId) {
        try {

            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).homeGreetings(new SayHiBody(userId)), new BaseObserver<GreetingsBean>() {
                @Override
                public void onSuccess(GreetingsBean bean) {
                    // Codes 200 and 402 both reach homeGreetingsResponse, so the fragment must
                    // read bean.getCode() itself to tell them apart. Any other code, for example
                    // 500, takes the default branch to reponseError with the server message.
                    switch (bean.getCode()) {
                        case 200:
                            mView.homeGreetingsResponse(bean);
                            break;
                        case 402:
                            mView.homeGreetingsResponse(bean);
                            break;
                        default:
                            //失败
                            mView.reponseError(bean.getMsg());
                            break;
                    }
                }

                @Override
                public void onError(String msg) {
                    //失败
                    mView.reponseError(msg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

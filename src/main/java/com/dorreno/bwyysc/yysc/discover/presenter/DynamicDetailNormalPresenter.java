/*
 * Backs the single-post detail screen: it loads a post's details, likes and unlikes the post,
 * deletes it and greets its author. Each method gets an API from IHttpClient, hands the call and
 * an observer to addDisposable, and forwards the result to the detail activity. Code 200 means
 * success. Any other code, or a transport error, goes to reponseError with the server or error
 * message; the greeting call is the exception and also passes 402 through as a response. The like,
 * unlike, delete and greeting requests match those in DiscoverPresenter but are delivered to this
 * activity.
 */
package com.dorreno.bwyysc.yysc.discover.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.DynamicDetailBean;
import com.dorreno.bwyysc.yysc.bean.GreetingsBean;
import com.dorreno.bwyysc.yysc.bean.SayHiBody;
import com.dorreno.bwyysc.yysc.bean.UpvoteBodyBean;
import com.dorreno.bwyysc.yysc.discover.view.DynamicDetailNormalActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoDiscoverApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoHomeApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 动态详情
 */
public class DynamicDetailNormalPresenter extends BasePresenter<EmptyModel, DynamicDetailNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(DynamicDetailNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * Fetches details for post dynamicId. Unlike the feed presenter, failures here share
     * reponseError with the action calls, so the activity gets load errors and action errors
     * through one callback.
     */
    public void getUserDynamicDetails(Integer dynamicId) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoDiscoverApi.class).getUserDynamicDetails(dynamicId), new BaseObserver<DynamicDetailBean>() {
                @Override
                public void onSuccess(DynamicDetailBean bean) {
                    if(bean.getCode() != 200) {
                        //失败
                        mView.reponseError(bean.getMsg());
                    } else {
                        //成功
                        mView.getDynamicDetailResponse(bean);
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
    /**
     * Greets user userId through the home API rather than the discover API, wrapping the id in a
     * SayHiBody.
     */
    public void homeGreetings(int userId) {
        try {

            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).homeGreetings(new SayHiBody(userId)), new BaseObserver<GreetingsBean>() {
                @Override
                public void onSuccess(GreetingsBean bean) {
                    // Codes 200 and 402 reach the same homeGreetingsResponse, so the activity
                    // reads the code itself. For example, a 402 reply arrives there with its code
                    // intact, while a 500 reply goes to reponseError.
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

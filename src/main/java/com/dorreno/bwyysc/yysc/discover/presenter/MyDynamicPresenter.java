/*
 * Serves the list of one user's posts: it loads a page of that user's posts and lets the list
 * like, unlike or delete a post. Each method registers an API call from IHttpClient, together with
 * an observer, through addDisposable and routes the outcome to the fragment. A code other than
 * 200, or a transport error, goes to reponseError with its message. Exceptions raised while
 * building a request are printed and produce no callback.
 */
package com.dorreno.bwyysc.yysc.discover.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BbsNewestDynamicBean;
import com.dorreno.bwyysc.yysc.bean.UpvoteBodyBean;
import com.dorreno.bwyysc.yysc.discover.view.MyDynamicFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoDiscoverApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发现频道
 */
public class MyDynamicPresenter extends BasePresenter<EmptyModel, MyDynamicFragment> {
    public static final Logger log = LoggerFactory.getLogger(MyDynamicPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    //获取用户动态
    public void findUserDynamic(int num,int size,Integer userId) {
        try {

            addDisposable(IHttpClient.getInstance().getApi(HailiaoDiscoverApi.class).bbsNewestDynamic(num,size,userId,null), new BaseObserver<BbsNewestDynamicBean>() {
                @Override
                public void onSuccess(BbsNewestDynamicBean bean) {
                    if(bean.getCode() != 200) {
                        //失败
                        mView.reponseError(bean.getMsg());
                    } else {
                        //成功
                        mView.findUserDynamicResponse(bean);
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
                    // A parsed reply with any code other than 200, for example 403, is handled
                    // like a transport failure: its msg is passed to reponseError.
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

}

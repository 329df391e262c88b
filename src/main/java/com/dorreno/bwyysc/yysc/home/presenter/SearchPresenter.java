/*
 * Searches users by nickname one page at a time and sends greetings for SearchActivity.
 * findUserByNickName sends the paging values, the nickname and a fixed include list to the home
 * api. A code-200 HomeUserBaseBean is delivered to getUserByNickName. homeGreetings posts a
 * SayHiBody and passes codes 200 and 402 to homeGreetingsResponse. Any other code, or a transport
 * error, goes to reponseError.
 */
package com.dorreno.bwyysc.yysc.home.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.GreetingsBean;
import com.dorreno.bwyysc.yysc.bean.HomeUserBaseBean;
import com.dorreno.bwyysc.yysc.bean.SayHiBody;
import com.dorreno.bwyysc.yysc.home.view.SearchActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoHomeApi;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchPresenter extends BasePresenter<EmptyModel, SearchActivity> {
    public static final Logger log = LoggerFactory.getLogger(SearchPresenter.class);

    /**
     * 搜索
     */
    public void findUserByNickName(Integer pageNo, Integer pageSize, String nickName) {
        try {

            // A new list asking for rights and greeted, in that order, is built on every call.
            // nickName and the paging values are passed on without being checked.
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("rights");
            arrayList.add("greeted");
            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).findUserByNickName(pageNo, pageSize, nickName, arrayList),
                    new BaseObserver<HomeUserBaseBean>() {
                        @Override
                        public void onSuccess(HomeUserBaseBean bean) {

                            // Only code 200 counts as a result. Any other code shows the server's
                            // msg.
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.getUserByNickName(bean);
                            }

                        }

                        @Override
                        public void onError(String message) {
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打招呼
    public void homeGreetings(int userId) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).homeGreetings(new SayHiBody(userId)),
                    new BaseObserver<GreetingsBean>() {
                        @Override
                        public void onSuccess(GreetingsBean bean) {
                            int code = bean.getCode();
                            // Same mapping as HomeRecommendPresenter.homeGreetings: 402 reaches
                            // the view as a response, not as an error, alongside 200.
                            switch (code) {
                                case 402:
                                    mView.homeGreetingsResponse(bean);
                                    break;
                                case 200:
                                    mView.homeGreetingsResponse(bean);
                                    break;
                                default:
                                    mView.reponseError(bean.getMsg());

                                    break;

                            }
                        }

                        @Override
                        public void onError(String message) {

                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives BasePresenter an EmptyModel built around this presenter.
     */
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

}

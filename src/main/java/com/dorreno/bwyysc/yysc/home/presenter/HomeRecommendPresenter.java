/*
 * Loads paged lists of recommended users and sends greetings for the HomeRecommendFragment.
 * getHomeRecommend appends paging and include parameters to a url supplied by the caller and
 * fetches it through the generic getData call. A successful first page is also saved with
 * SharedUtil, keyed by that url. homeGreetings posts a SayHiBody and treats codes 200 and 402
 * alike as a response for the view.
 */
package com.dorreno.bwyysc.yysc.home.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.GreetingsBean;
import com.dorreno.bwyysc.yysc.bean.HomeUserBaseBean;
import com.dorreno.bwyysc.yysc.bean.SayHiBody;
import com.dorreno.bwyysc.yysc.home.view.HomeRecommendFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoHomeApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomeRecommendPresenter extends BasePresenter<EmptyModel, HomeRecommendFragment> {
    public static final Logger log = LoggerFactory.getLogger(HomeRecommendPresenter.class);

    public void getHomeRecommend(String url, int page, int pageSize) {
        try {
            // For example, url "/users" with page 2 and pageSize 20 gives
            // "/users?pageNo=2&pageSize=20&include=greeted&include=rights". If url already
            // contains a '?', a second one is appended.
            String requestUrl = url + "?pageNo=" + page + "&pageSize=" + pageSize + "&include=greeted&include=rights";
            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).getData(requestUrl),
                    new BaseObserver<HomeUserBaseBean>() {
                        @Override
                        public void onSuccess(HomeUserBaseBean bean) {
                            if (bean.getCode() != 200) {
                                // Recommendation failures use reponseHomeRecommendError, while
                                // greeting failures use reponseError.
                                mView.reponseHomeRecommendError(bean.getMsg());
                            } else {
                                // The view is notified before the cache write below runs.
                                mView.getHomeRecommendResponse(bean);
                                //第一页做缓存
                                if (page == 1) {
                                    // The key is the bare url, not requestUrl, so each successful
                                    // first page overwrites the copy last saved for that url.
                                    // Later pages are never saved.
                                    SharedUtil.saveObject(url, bean);
                                }
                            }

                        }

                        @Override
                        public void onError(String message) {

                            mView.reponseHomeRecommendError(message);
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
                            // Codes 402 and 200 both pass the whole bean to homeGreetingsResponse,
                            // so the view has to read its code to tell them apart. Every other
                            // code shows the server's msg through reponseError.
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

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

}

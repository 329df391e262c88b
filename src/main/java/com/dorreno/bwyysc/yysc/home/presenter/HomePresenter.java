/*
 * Loads the home screen's data and records agreement consent for the HomeFragment view. It fetches
 * banners, marquee entries, tabs and pending agreements, each as a separate request. Every method
 * follows one pattern: get an api from IHttpClient's singleton, pass the call and a BaseObserver
 * to addDisposable, then branch on the reply's code. The methods differ in how they report
 * failure. Tab failures go to homeTabError, and banner and marquee failures go to reponseError.
 * The two agreement calls ignore a non-200 code and report only transport errors. The presenter
 * holds no field apart from log, so the methods can be called in any order.
 */
package com.dorreno.bwyysc.yysc.home.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.AgreementIDBodyBean;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.HomeBannerBean;
import com.dorreno.bwyysc.yysc.bean.HomeTabBean;
import com.dorreno.bwyysc.yysc.bean.MarqueeBean;
import com.dorreno.bwyysc.yysc.home.view.HomeFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoHomeApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomePresenter extends BasePresenter<EmptyModel, HomeFragment> {
    public static final Logger log = LoggerFactory.getLogger(HomePresenter.class);

    /**
     * scene is forwarded to the banner endpoint unchanged. Code 200 reaches homeBannerResponse,
     * and any other code or error reaches reponseError.
     */
    public void getBannerList(String scene) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).getBannerList(scene),
                    new BaseObserver<HomeBannerBean>() {
                        @Override
                        public void onSuccess(HomeBannerBean bean) {
                            // Written at error level on every reply, before the code is checked,
                            // so it appears for failures too.
                            log.error("更新版本信息---------请求用户数据");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.homeBannerResponse(bean);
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
     * Same flow as getBannerList, with marquee data for the given scene delivered to
     * marqueeBeanResponse.
     */
    public void getMarqueeList(String scene) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).getMarqueeList(scene),
                    new BaseObserver<MarqueeBean>() {
                        @Override
                        public void onSuccess(MarqueeBean bean) {
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.marqueeBeanResponse(bean);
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
     * Takes no arguments. It is the only method here that reports failures through homeTabError
     * instead of reponseError.
     */
    public void getHomeTab() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).getHomeTab(),
                    new BaseObserver<HomeTabBean>() {
                        @Override
                        public void onSuccess(HomeTabBean bean) {
                            if (bean.getCode() != 200) {
                                mView.homeTabError(bean.getMsg());
                            } else {
                                mView.homeTabResponse(bean);
                            }
                        }

                        @Override
                        public void onError(String message) {

                            mView.homeTabError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The observer captures scene and passes it back with the result, so the view can tell which
     * scene's list has arrived.
     */
    public void getAgreementList(String scene){
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getAgreementList(scene),
                    new BaseObserver<AgreementPendingBean>() {
                        @Override
                        public void onSuccess(AgreementPendingBean bean) {
                            // A reply with any code other than 200 is dropped without a callback.
                            // Only transport errors reach reponseError.
                            if (bean.getCode() == 200) {
                                mView.getAgreementListResponse(bean,scene);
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
     * Wraps the id in an AgreementIDBodyBean as the request body. As in getAgreementList, only a
     * code of 200 produces a success callback.
     */
    public void setAgreementID(Integer agreementId) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).setAgreementID(new AgreementIDBodyBean(agreementId)),
                    new BaseObserver<BaseBean2>() {
                        @Override
                        public void onSuccess(BaseBean2 bean) {
                            if (bean.getCode() == 200) {
                                mView.setAgreementIDResponse(bean);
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

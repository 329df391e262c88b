/*
 * Drives the about-us screen's two network calls: a version check that sends the installed version
 * code and release channel, and a fetch of settled profile data. Each method builds a request from
 * IHttpClient's HailiaoProfileApi and hands it, with a BaseObserver, to addDisposable from the
 * base presenter. Results go to the bound AboutUsNormalActivity. A body code of 200 reaches the
 * screen's matching response method. Any other code, and any observer error, reaches reponseError.
 * The two calls share no state and can run in either order.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import android.content.Context;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.CheckVersion2Bean;
import com.dorreno.bwyysc.yysc.bean.SettledProfileBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.AboutUsNormalActivity;
import com.dorreno.bwyysc.yysc.utils.DeviceUtil;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：关于我们
 */

public class AboutUsNormalPresenter extends BasePresenter<EmptyModel, AboutUsNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(AboutUsNormalPresenter.class);

    /**
     * Supplies the base presenter's model; the requests in this class go straight to the API
     * instead of through it.
     */
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    //检查最新版本（带渠道包）
    public void checkVersion2(Context context) {
        try {
            // Both values are read from the running package, so context must be a live Android
            // Context. Any exception from these lookups, or from building the request, lands in
            // the catch below, and the view gets no callback.
            Integer code = DeviceUtil.getVersionCode(context);
            String channel = HelperUtils.getChannelName(context);
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            versionDetection("android", channel, code),
                    new BaseObserver<CheckVersion2Bean>() {
                        @Override
                        public void onSuccess(CheckVersion2Bean response) {
                            log.error("{检查最新版本}------请求成功");
                            // A delivered response can still carry a failure code in its body; for
                            // example, code 500 with msg set sends that msg to reponseError
                            // instead of CheckVersion2Response.
                            if (response.getCode() == 200) {
                                mView.CheckVersion2Response(response);
                            } else {
                                mView.reponseError(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            log.error("{检查最新版本}------请求失败 " + errorMsg);
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getSettledProfile() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getSettledProfile(),
                    new BaseObserver<SettledProfileBean>() {
                        @Override
                        public void onSuccess(SettledProfileBean response) {
                            if (response.getCode() != 200) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.getSettledProfileResponse(response);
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

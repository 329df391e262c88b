/*
 * Adds device, app-version and auth headers to every outgoing request and keeps the bearer access
 * token current. When the stored expiry time has passed, it first gets a new token from
 * getNewToken and sends the request with it. Otherwise it sends the request, peeks at the body,
 * and on a JSON code of 401 refreshes the token and resends. getNewToken makes a blocking refresh
 * call through IHttpClient2, whose client does not run this interceptor, and saves the reply
 * through SharedUtil. It posts a LoginOutEvent when no refresh token is stored or when the refresh
 * reply carries a code other than 200.
 */
package com.dorreno.bwyysc.yysc.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.event.LoginOutEvent;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.utils.DeviceUtil;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;

public class CommonInterceptor implements Interceptor {
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        //设备信息请求头
        builder.addHeader("brand", DeviceUtil.getDeviceBrand());
        builder.addHeader("mobile_name", DeviceUtil.getDeviceModel());
        builder.addHeader("system_message", "Android" + DeviceUtil.getOSVersion());
        builder.addHeader("oaid", SharedUtil.getOaid());
        builder.addHeader("androidId", DeviceUtil.getAndroidId(MyApplication.getApplication()));
        builder.addHeader("deviceId", DeviceUtil.getDeviceId(MyApplication.getApplication()));
        // The current time in milliseconds serves as the request id, so two requests built in the
        // same millisecond share one id.
        builder.addHeader("x-request-id", "" + System.currentTimeMillis());
        builder.addHeader("versionName", "" + HelperUtils.getVerName(MyApplication.getApplication()));
        builder.addHeader("versionCode", "" + HelperUtils.getVerCode(MyApplication.getApplication()));
        builder.addHeader("channel", "" + CommonConstant.umengChannel);
        // The Authorization header is added only when a token is stored; with an empty token the
        // request goes out without it.
        if (!TextUtils.isEmpty(SharedUtil.getAccessToken())) {
            builder.addHeader("Authorization", "Bearer " + SharedUtil.getAccessToken());
        }
        Request request = builder.build();
        request.body();
        // builder1 starts from the fully built request, so a resend carries every header above,
        // with getResponse swapping in the new token and a fresh request id.
        Request.Builder builder1 = request.newBuilder();

        //校验token是否过期，过期则先刷新token再请求，否则直接请求并在返回401时刷新token
        long curTime = System.currentTimeMillis();
        long expiresTime = 0;
        if (!TextUtils.isEmpty(SharedUtil.getExpiresInTime())) {
            // The stored expiry is compared with currentTimeMillis as epoch milliseconds; an empty
            // value leaves it 0, which skips the up-front refresh, and a non-numeric value makes
            // parseLong throw out of intercept.
            expiresTime = Long.parseLong(SharedUtil.getExpiresInTime());
        }

        // Example: with an expiry of 1000 and a current time of 1500, the token is refreshed
        // before the request is sent at all.
        if (expiresTime > 0 && curTime > expiresTime) {
            // If getNewToken returns null, getResponse leaves builder1 unchanged and the request
            // goes out with the old token.
            Response resp = chain.proceed(getResponse(getNewToken(0), builder1).build());
            return resp;
        } else {
            log.error("---token 未过期---");
            Response resp = chain.proceed(request);
            try {
                //然后解读数据
                String responseStr = "";
                BufferedSource source = resp.body().source();
                // Requesting Long.MAX_VALUE buffers the whole body, and reading from a clone
                // leaves the bytes in the buffer, so the response returned to the caller can still
                // be read.
                source.request(Long.MAX_VALUE);
                final Buffer buffer = source.buffer();
                responseStr = buffer.clone().readString(StandardCharsets.UTF_8);
                Gson gson = new Gson();
                BaseResponseBean baseResponseBean = gson.fromJson(responseStr, BaseResponseBean.class);
                // Only a JSON body whose code field equals 401 triggers a retry, and the HTTP
                // status is not examined; a body that Gson cannot parse lands in the catch, and
                // the first response is returned.
                if (baseResponseBean != null && baseResponseBean.getCode() != null && baseResponseBean.getCode() == 401) {
                    // The first response is closed before the retry so that its body and
                    // connection are released.
                    resp.close();
                    return chain.proceed(getResponse(getNewToken(baseResponseBean.getCode()), builder1).build());
                } else {
                    return resp;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return resp;
        }
    }

    private final static Logger log = LoggerFactory.getLogger(CommonInterceptor.class);

    /**
     * Returns the same builder: with a non-empty token it replaces Authorization and x-request-id,
     * and with a null or empty token it changes nothing.
     */
    private Request.Builder getResponse(String token, Request.Builder requestBuilder) {
        if (TextUtils.isEmpty(token)) {
            return requestBuilder;
        }
        requestBuilder.removeHeader("Authorization");
        requestBuilder.addHeader("Authorization", "Bearer " + token);
        requestBuilder.removeHeader("x-request-id");
        requestBuilder.addHeader("x-request-id", "" + System.currentTimeMillis());
        return requestBuilder;
    }


    @Nullable
    private synchronized String getNewToken(int errorCode) {
        log.error("------------------需要去刷新token--00------------------");
        String accessToken = null;
        String refreshToken = SharedUtil.getRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            // With no refresh token the session cannot be renewed, so a logout event is posted and
            // null is returned; the request then proceeds with whatever header it already had.
            EventBus.getDefault().post(new LoginOutEvent("1"));//退出登录
            return null;
        }
        long curTime = System.currentTimeMillis();
        String expiresTime = SharedUtil.getExpiresInTime();//拿到刚刚刷新的新的token的过期时间
        log.error("------------------需要去刷新token--------------------");

        // Refreshes when no expiry is stored, when called for a 401, or when the expiry is at or
        // before now; a 401 forces a refresh even if the expiry is still hours ahead.
        if (TextUtils.isEmpty(expiresTime) || errorCode == 401 || curTime >= Long.parseLong(expiresTime)) {
            Call<SmsLoginBean> call = IHttpClient2.getInstance().getApi(HailiaoLoginApi.class).refreshToken(refreshToken);
            try {
                // execute() blocks this thread until the refresh reply arrives; a null body leaves
                // accessToken null.
                SmsLoginBean refreshTokenResponse = call.execute().body();
                if (refreshTokenResponse != null) {
                    if (refreshTokenResponse.getCode() == 200) {
                        log.error("刷新token成功");
                        accessToken = refreshTokenResponse.getData().getAccessToken();
                        // The reply is handed to SharedUtil.afterLogin, while the token returned
                        // from this method is read straight from the reply.
                        SharedUtil.afterLogin(refreshTokenResponse);
                    } else {
                        //退出登录
                        log.error("刷新token失败--退出登录");
                        log.error("刷新token失败--" + refreshTokenResponse.getCode() + refreshTokenResponse.getMsg());
                        EventBus.getDefault().post(new LoginOutEvent("1"));//退出登录
                    }
                }
            } catch (IOException e) {
                // A network failure during the refresh only logs and returns null, with no logout
                // event, so the request is resent with its old token.
                log.error("刷新token失败", e);
            }
        } else {
            log.error("------------------需要去刷新token--------------accessToken------");
            return SharedUtil.getAccessToken();
        }
        return accessToken;
    }
}

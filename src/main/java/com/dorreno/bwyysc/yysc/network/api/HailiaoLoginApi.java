/*
 * Declares the Retrofit endpoints for account flows: SMS code sending and login, password login
 * and one-tap login, sign-up checks and profile completion, token refresh, user lookups, mobile
 * and password changes, logout and audit reasons. The three login calls and the token refresh all
 * return SmsLoginBean. Every method except the token refresh returns an RxJava Observable; the
 * refresh returns a plain Retrofit Call.
 */
package com.dorreno.bwyysc.yysc.network.api;

import com.dorreno.bwyysc.yysc.bean.AuditLastBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.CompleteUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.JpushLoginBodyBean;
import com.dorreno.bwyysc.yysc.bean.LoginBodyBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.RandomNicknameBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBean;
import com.dorreno.bwyysc.yysc.bean.SendSmsCodeBodyBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBean;
import com.dorreno.bwyysc.yysc.bean.SmsLoginBodyBean;
import com.dorreno.bwyysc.yysc.bean.UpdateMobileBodyBean;
import com.dorreno.bwyysc.yysc.bean.UpdatePwdBodyBean;
import com.dorreno.bwyysc.yysc.bean.VerifyOldMobileBean;
import com.dorreno.bwyysc.yysc.bean.VerifyOldMobileBodyBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * updatePassword and resetPassword send the same UpdatePwdBodyBean to different paths.
 * getMemberUser, getOtherMemberUser and getByYunXinAccount all return LoginUserInfoBean. The last
 * two place their id in the path, where Retrofit URL-encodes it as one segment. verifyNickname is
 * a POST that carries the nickname only in the query string.
 */
public interface HailiaoLoginApi {
    //发送验证码
    @POST("/app-api/member/auth/send-sms-code")
    Observable<SendSmsCodeBean> SendSmsCode(@Body SendSmsCodeBodyBean bodyBean);
    //检验验证码
    @POST("/app-api/member/auth/sms-login")
    Observable<SmsLoginBean> SmsLogin(@Body SmsLoginBodyBean bodyBean);
    //登录
    @POST("/app-api/member/auth/login")
    Observable<SmsLoginBean> Login(@Body LoginBodyBean bodyBean);

    //手机号一键登录
    @POST("/app-api/member/auth/jiguang-login")
    Observable<SmsLoginBean> jiGuangLogin(@Body JpushLoginBodyBean bodyBean);

    //校验手机号是否注册
    @GET("/app-api/app/sign-up/is-registered")
    Observable<BaseBean2> checkPhone(@Query("phone") String phone);

    //完善信息
    @POST("/app-api/app/sign-up")
    Observable<BaseBean> completeUserInfo(@Body CompleteUserInfoBean bodyBean);

    //验证昵称
    @POST("/app-api/app/sign-up/validate-nickname")
    Observable<BaseBean> verifyNickname(@Query("nickname") String nickname);

    /**
     * The sex parameter is a primitive int, so it is always sent and cannot be dropped the way a
     * null Integer would be.
     */
    @GET("/app-api/app/sign-up/random-nickname")
    Observable<RandomNicknameBean> randomNickname(@Query("sex") int sex);

    /**
     * Because this returns a Call rather than an Observable, it bypasses the RxJava adapter. The
     * caller must run it with execute for a blocking result or with enqueue for a callback. The
     * refresh token travels in the query string of a POST that has no body.
     */
    @POST("/app-api/member/auth/refresh-token")
    Call<SmsLoginBean> refreshToken(@Query("refreshToken") String refreshToken);

    //获取登录用户信息
    @GET("/app-api/member/user/get")
    Observable<LoginUserInfoBean> getMemberUser(@Query("include") List<String> include);

    //获取其他用户信息
    @GET("/app-api/member/user/get/{userId}")
    Observable<LoginUserInfoBean> getOtherMemberUser(@Path("userId") String userId, @Query("include") List<String> include);

    //验证原手机号登录
    @POST("/app-api/member/user/verify-old-mobile")
    Observable<VerifyOldMobileBean> verifyOldMobile(@Body VerifyOldMobileBodyBean bodyBean);

    //更新新手机号
    @PUT("/app-api/member/user/update-mobile")
    Observable<BaseResponseBean> updateMobile(@Body UpdateMobileBodyBean bodyBean);

    //修改密码
    @PUT("/app-api/member/user/update-password")
    Observable<BaseBean2> updatePassword(@Body UpdatePwdBodyBean bodyBean);

    //重置密码
    @PUT("/app-api/member/user/reset-password")
    Observable<BaseBean2> resetPassword(@Body UpdatePwdBodyBean bodyBean);

    //登出
    @POST("/app-api/member/auth/logout")
    Observable<BaseBean2> loginOut();

    //获取审核原因
    @GET("/app-api/app/audit/last")
    Observable<AuditLastBean> getAuditLast(@Query("type") int type);

    //根据云信账号，查询其所属用户的信息
    @GET("/app-api/member/user/getByYunXinAccount/{yunXinAccount}")
    Observable<LoginUserInfoBean> getByYunXinAccount(@Path("yunXinAccount") String yunXinAccount, @Query("include") List<String> include);
}

/*
 * Declares the Retrofit endpoints behind the home screen: tabs, per-tab user lists, greetings,
 * WeChat audit status and submission, marquee and banner lists, and nickname search. Each call
 * returns an RxJava 3 Observable that issues its request when it is subscribed to.
 */
package com.dorreno.bwyysc.yysc.network.api;

import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.GreetingsBean;
import com.dorreno.bwyysc.yysc.bean.HomeBannerBean;
import com.dorreno.bwyysc.yysc.bean.HomeTabBean;
import com.dorreno.bwyysc.yysc.bean.HomeUserBaseBean;
import com.dorreno.bwyysc.yysc.bean.MarqueeBean;
import com.dorreno.bwyysc.yysc.bean.PutWeChatBodyBean;
import com.dorreno.bwyysc.yysc.bean.SayHiBody;
import com.dorreno.bwyysc.yysc.bean.WeChatAuditBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * getData has no fixed path: the string passed in is used as the request URL, resolved against the
 * base URL, so it can carry a tab's own address and query. findUserByNickName returns the same
 * bean as getData and sends each include entry as a separate include parameter.
 */
public interface HailiaoHomeApi {
    //首页tab
    @GET("/app-api/app/home/tabs")
    Observable<HomeTabBean> getHomeTab();

    //首页数据
    @GET
    Observable<HomeUserBaseBean> getData(@Url String tab);

    //打招呼
    @POST("/app-api/app/greeting-record/create")
    Observable<GreetingsBean> homeGreetings(@Body SayHiBody bodyBean);

    //获取微信审核状态
    @GET("/app-api/app/audit/wechat")
    Observable<WeChatAuditBean> getWeChatAudit();

    //提交微信审核
    @POST("/app-api/app/audit/wechat")
    Observable<BaseBean3> putWeChat(@Body PutWeChatBodyBean bodyBean);

    //获取跑马灯
    @GET("/app-api/app/marquee-announcement/list")
    Observable<MarqueeBean> getMarqueeList(@Query("position") String btnPosition);

    //获取首页banner列表
    @GET (" /app-api/app/banner/list")
    Observable<HomeBannerBean> getBannerList(@Query("position") String btnPosition);

    //昵称搜索
    @GET ("/app-api/member/user/search")
    Observable<HomeUserBaseBean> findUserByNickName(
            @Query("pageNo") Integer pageNo,
            @Query("pageSize") Integer pageSize,
            @Query("keyword") String keyword,
            @Query("include") List<String> include
    );
}

/*
 * Declares the Retrofit endpoints behind chat and notifications: system notice paging and unread
 * count, the gift list, checks before sending a message or starting a call, call creation,
 * companion level, WeChat and rules, blacklisted accounts, custom nicknames and recommended
 * confidants. Each returns an RxJava 3 Observable that issues its request when subscribed.
 */
package com.dorreno.bwyysc.yysc.network.api;

import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.BliackListYunxinAccountBean;
import com.dorreno.bwyysc.yysc.bean.CanICallBean;
import com.dorreno.bwyysc.yysc.bean.CanISendBean;
import com.dorreno.bwyysc.yysc.bean.CanISendBodyBean;
import com.dorreno.bwyysc.yysc.bean.ComPanionWechatBean;
import com.dorreno.bwyysc.yysc.bean.CompanionLevelBean;
import com.dorreno.bwyysc.yysc.bean.CreateYunxinBodyBean;
import com.dorreno.bwyysc.yysc.bean.CustomNickNameBody;
import com.dorreno.bwyysc.yysc.bean.GiftListBean;
import com.dorreno.bwyysc.yysc.bean.HomeUserBaseBean;
import com.dorreno.bwyysc.yysc.bean.LevelRulesBean;
import com.dorreno.bwyysc.yysc.bean.NotificationSystemBean;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * canISend posts a body, while CanICall passes its receiver and type as query parameters.
 * CanICall's receiverId is a primitive int, so it is always sent. The Integer targetUserId, pageNo
 * and pageSize are left out of the URL when null. getConfidant returns the same HomeUserBaseBean
 * as the home user lists.
 */
public interface HailiaoMessageApi {

    //获取系统通知列表
    @GET("/app-api/app/notification/page")
    Observable<NotificationSystemBean> notificationSystem(@Query("pageNo") Integer pageNo,
                                                          @Query("pageSize") Integer pageSize);

    //获取礼物列表信息
    @GET("/app-api/app/gift/list")
    Observable<GiftListBean> getGiftList();
    //是否可以聊天
    @POST("/app-api/app/yun-xin/im-message/can-i-send")
    Observable<CanISendBean> canISend(@Body CanISendBodyBean bodyBean);
    //是否可以音视频聊天

    @GET("/app-api/app/yun-xin-call/can-i-call")
    Observable<CanICallBean> CanICall(@Query("receiverId") int receiverId, @Query("type") String type);



    //创建音视频聊天
    @POST("/app-api/app/yun-xin-call/create")
    Observable<BaseBean> createYunXinCall(@Body CreateYunxinBodyBean bodyBean);

    //查询聊天级别
    @GET("/app-api/app/companion/level")
    Observable<CompanionLevelBean> getCompanionLevel(@Query("targetUserId") Integer targetUserId);

    //查询黑名单列表云信id
    @GET("/app-api/app/user/blacklist/yunxin-accounts")
    Observable<BliackListYunxinAccountBean> getBlackListYunxinAccount();

    //查询对方微信
    @GET("/app-api/app/companion/wechat")
    Observable<ComPanionWechatBean> getWeChat(@Query("targetUserId") Integer targetUserId);

    //查询聊天级别介绍
    @GET("/app-api/app/companion/level-rules")
    Observable<LevelRulesBean> getLevelRules();

    //查询系统通知未读数量
    @GET("/app-api/app/notification/unread-count")
    Observable<BaseBean3> getUnreadSystemCount();

    //设置自定义昵称
    @PUT("/app-api/member/user/custom-nickname")
    Observable<BaseResponseBean> putCustomNickname(@Body CustomNickNameBody bodyBean);

    //查询推荐知己
    @GET("/app-api/app/home/confidant")
    Observable<HomeUserBaseBean> getConfidant(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);
}

/*
 * Declares the Retrofit endpoints for account settings, the blacklist, gallery photos, orders,
 * invite statistics, score and gold records, sign-in tasks, teenage mode, greetings and
 * agreements, with each method mapped to one HTTP method and path. A Retrofit instance turns the
 * interface into a client. Every method returns an RxJava 3 Observable, so that instance needs an
 * RxJava 3 call adapter and a converter for the bean types. Arguments reach the server only as
 * path segments, query parameters or a converted body, as the annotations say. The interface holds
 * no state between calls.
 */
package com.dorreno.bwyysc.yysc.network.api;

import com.dorreno.bwyysc.yysc.bean.AgreementIDBodyBean;
import com.dorreno.bwyysc.yysc.bean.AgreementPendingBean;
import com.dorreno.bwyysc.yysc.bean.AgreementSettledBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.BlockListBean;
import com.dorreno.bwyysc.yysc.bean.CashReceiverBean;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.bean.CheckVersion2Bean;
import com.dorreno.bwyysc.yysc.bean.ConverRateBean;
import com.dorreno.bwyysc.yysc.bean.CreateOrderBodyBean;
import com.dorreno.bwyysc.yysc.bean.CreatePhotoBodyBean;
import com.dorreno.bwyysc.yysc.bean.CreateSignInBean;
import com.dorreno.bwyysc.yysc.bean.FindPreferenceBean;
import com.dorreno.bwyysc.yysc.bean.GreetingBean;
import com.dorreno.bwyysc.yysc.bean.GreetingBody;
import com.dorreno.bwyysc.yysc.bean.InviteCodeBean;
import com.dorreno.bwyysc.yysc.bean.InviteeScoreRewardBean;
import com.dorreno.bwyysc.yysc.bean.InviteesBean;
import com.dorreno.bwyysc.yysc.bean.InviterStatsBean;
import com.dorreno.bwyysc.yysc.bean.MallCommoditiesBean;
import com.dorreno.bwyysc.yysc.bean.MallWithdrawBody;
import com.dorreno.bwyysc.yysc.bean.MemberUserBean;
import com.dorreno.bwyysc.yysc.bean.NewcomerListBean;
import com.dorreno.bwyysc.yysc.bean.OrderBean;
import com.dorreno.bwyysc.yysc.bean.OrderDetailBean;
import com.dorreno.bwyysc.yysc.bean.OrdersBean;
import com.dorreno.bwyysc.yysc.bean.OverviewList;
import com.dorreno.bwyysc.yysc.bean.OverviewOrderBean;
import com.dorreno.bwyysc.yysc.bean.RealNameVerifyBody;
import com.dorreno.bwyysc.yysc.bean.ScoreConvertGoldBodyBean;
import com.dorreno.bwyysc.yysc.bean.ScoreWithdrawBean;
import com.dorreno.bwyysc.yysc.bean.SettledProfileBean;
import com.dorreno.bwyysc.yysc.bean.SevenDayTaskBean;
import com.dorreno.bwyysc.yysc.bean.TeamLevelBodyBean;
import com.dorreno.bwyysc.yysc.bean.TeamPushListlBean;
import com.dorreno.bwyysc.yysc.bean.TeenageModeBean;
import com.dorreno.bwyysc.yysc.bean.UserBindBodyBean;
import com.dorreno.bwyysc.yysc.bean.UserBindListBean;
import com.dorreno.bwyysc.yysc.bean.UserDepotBean;
import com.dorreno.bwyysc.yysc.bean.UserSelectTagBean;
import com.dorreno.bwyysc.yysc.bean.VipBean;
import com.dorreno.bwyysc.yysc.bean.VoiceSignTextBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
public interface HailiaoProfileApi {

    /**
     * On success the Observable emits one converted bean and completes. A non-2xx status arrives
     * as an HttpException error instead.
     */
    @GET("/app-api/app/withdraw-last-receiver/get")
    Observable<CashReceiverBean> withdrawReceiver();

    @GET("/app-api/app/customer-service/get")
    Observable<BaseBean> getCustomerService();

    /**
     * A null userId makes Retrofit throw IllegalArgumentException while building the request,
     * because path values cannot be null. This method and the next two share one path shape and
     * differ only in HTTP method: GET, PUT or DELETE.
     */
    @GET("/app-api/app/user/blacklist/check/{userId}")
    Observable<BaseBean2> checkDisLikeUserId(@Path("userId") Integer userId);

    @PUT("/app-api/app/user/blacklist/{userId}")
    Observable<BaseBean2> disLikeUserId(@Path("userId") Integer userId);

    @DELETE("/app-api/app/user/blacklist/{userId}")
    Observable<BaseBean2> removeDisLikeUserId(@Path("userId") Integer userId);

    /**
     * Paging values are boxed Integers, and Retrofit leaves a null one out of the query string
     * instead of sending it.
     */
    @GET("/app-api/app/user/blacklist/page")
    Observable<BlockListBean> getBlockList(@Query("pageNo") Integer pageNo,
                                           @Query("pageSize") Integer pageSize);

    /**
     * platform and channel go out under those names even though the first Java parameter is called
     * toPlatform. A null build is dropped from the query.
     */
    @GET("/app-api/app/version/latest")
        //版本号测试升级
    Observable<CheckVersion2Bean> versionDetection(@Query("platform")String toPlatform
            ,@Query("channel")String channel
            ,@Query("build")Integer build);

    /**
     * Returns the same UserDepotBean type as userMapDepot but reads a different path and has no
     * type filter.
     */
    @GET("/app-api/app/post-attachment/page")
    Observable<UserDepotBean> userDybamicPhoto(@Query("pageNo") Integer pageNo,
                                               @Query("pageSize") Integer pageSize,
                                               @Query("userId")  Integer userId);

    /**
     * Retrofit passes the body through the configured converter, and a null body throws
     * IllegalArgumentException before any request is sent.
     */
    @POST("/app-api/app/authentication/create/yi-dun/interactive-live-person") //真人校验
    Observable<BaseBean> realNameVerify(@Body RealNameVerifyBody realNameVerifyBody);

    /**
     * Passing null for type leaves it out, so the request carries only the remaining filters.
     */
    @GET("/app-api/app/gallery/page")//信息地图
    Observable<UserDepotBean> userMapDepot(@Query("pageNo") Integer pageNo,
                                           @Query("pageSize") Integer pageSize,
                                           @Query("userId")  Integer userId,
                                           @Query("type")  Integer type);

    @POST("/app-api/app/gallery/create")//审核后信息地图添加
    Observable<BaseBean3> approveAddPhoto(@Body CreatePhotoBodyBean createPhotoBodyBean);

    /**
     * The single Integer, named userId in Java, is sent as the id query parameter of a DELETE, not
     * as a path segment.
     */
    @DELETE("/app-api/app/gallery/delete")//删除地图
    Observable<BaseBean2> deleteUserPhoto( @Query("id")  Integer userId);

    /**
     * Retrofit expands the list into one ids parameter per element, so [3, 8] yields ids=3&ids=8.
     * An empty list adds no ids parameter at all.
     */
    @DELETE("/app-api/app/gallery/delete-list")
    Observable<BaseBean2> deleteUserPhotos(@Query("ids") ArrayList<Integer> userId);

    /**
     * The order id is a String, so it is sent exactly as the caller formats it.
     */
    @GET("/app-api/trade/order/get-detail")
    Observable<OrderDetailBean> getOrderDetail( @Query("id") String  id);

    @PUT("/app-api/app/direct-invitee/team-level")
    Observable<BaseResponseBean> putInviteeAffLevel(@Body TeamLevelBodyBean teamLevelBodyBean);

    @GET("/app-api/app/audit/page")   //【审核状态】邀请关系列表分页
    Observable<UserBindListBean> getUserBindList(@Query("type") Integer type,
                                                 @Query("pageNo") Integer pageNo,
                                                 @Query("pageSize")  Integer pageSize);

    @POST("/app-api/app/audit/bind-invitee")//审核提交
    Observable<BaseBean3> bindInvitees(@Body UserBindBodyBean userBindBodyBean);

    @POST("/app-api/app/score-exchange-gold/orders") //分数兑换余额下单
    Observable<BaseResponseBean> scoreConvertGoldOrders2(@Body ScoreConvertGoldBodyBean scoreConvertGoldBodyBean);

    /**
     * The Observable is cold, so each subscription sends another DELETE, and resubscribing or
     * retrying repeats the request.
     */
    @DELETE("/app-api/member/user/unregister")  //注销
    Observable<BaseBean2> unsubscribe();

    @GET("/app-api/member/tag/list")//用户获取自己标签
    Observable<UserSelectTagBean> tagDictionaries();

    @PUT("/app-api/member/user/update")//用户更新自己信息
    Observable<BaseBean2> updateUserInfo(@Body MemberUserBean updateUserBean);

    /**
     * The id list expands the same way as in deleteUserPhotos, one ids parameter per element.
     */
    @GET("/app-api/member/tag/get") //用户获取别人标签
    Observable<UserSelectTagBean> getUserTag(@Query("ids") List<Integer> skuId);

    @GET("/app-api/app/inviter-monthly-stats/get/this-month")   //月邀请统计-当月
    Observable<OverviewOrderBean> getDataAnalysis(@Query("id") Integer id);

    /**
     * Each element of date becomes its own date parameter in list order. A null or empty list
     * sends no date at all.
     */
    @GET("/app-api/app/inviter-daily-stats/page")      //日邀请统计-分页
    Observable<OverviewList> getDataAnalysisList(@Query("pageNo") Integer pageNo,
                                           @Query("pageSize") Integer pageSize,
                                           @Query("date") List<String> date);

    /**
     * Three methods read this path: this one filters by relationship, the search variant sends its
     * string as keyword, and getDirectInviteeDaily2 adds inviteeSex.
     */
    @GET("/app-api/app/direct-invitee-daily-stats/page")      //人脉团队推送
    Observable<TeamPushListlBean> getDirectInviteeDaily(@Query("pageNo") Integer pageNo,
                                                 @Query("pageSize") Integer pageSize,
                                                 @Query("relationship") String relationship
                                                );
    /**
     * The argument is named relationship in Java but goes out as the keyword query parameter, so
     * relationship is never sent from this method.
     */
    @GET("/app-api/app/direct-invitee-daily-stats/page")      //人脉团队推送
    Observable<TeamPushListlBean> getDirectInviteeDailySearch(@Query("pageNo") Integer pageNo,
                                                        @Query("pageSize") Integer pageSize,
                                                        @Query("keyword") String relationship
    );

    /**
     * inviteeSex is a primitive int, so it is always sent, 0 included, while the Integer paging
     * values and the relationship string can be omitted with null.
     */
    @GET("/app-api/app/direct-invitee-daily-stats/page")      //人脉团队推送
    Observable<TeamPushListlBean> getDirectInviteeDaily2(@Query("pageNo") Integer pageNo,
                                                  @Query("pageSize") Integer pageSize,
                                                  @Query("inviteeSex") int inviteeSex,
                                                  @Query("relationship") String relationship
    );


    @GET("/app-api/member/push-preference/get")//消息推送开关
    Observable<FindPreferenceBean> findPreference();

    /**
     * value is a primitive boolean and always goes out as true or false. key is sent as given and
     * dropped if null.
     */
    @PUT("/app-api/member/push-preference/update")
    Observable<BaseBean2> updatePushPreference(@Query("key") String key,
                                               @Query("value") boolean value);

    @GET("/app-api/member/user/voice-signatures-text")// 获取语音签名模板
    Observable<VoiceSignTextBean> getVoiceSignText();

    /**
     * This call and mallGoldCommodities return the same MallCommoditiesBean and differ only in the
     * last path segment.
     */
    @GET("/app-api/product/spu/get-detail/vip")
    Observable<MallCommoditiesBean> mallVipCommodities();

    @GET("/app-api/product/spu/get-detail/gold")
    Observable<MallCommoditiesBean> mallGoldCommodities();

    @GET("/app-api/app/invite-code/codes-and-rules")
    Observable<InviteCodeBean> inviteCode();//领取邀请码规则信息

    @GET("/app-api/app/inviter-stats/get/invitees")
    Observable<InviterStatsBean> getInviterStats();

    /**
     * Despite its get prefix, this is a POST that creates an order from the body and returns the
     * resulting OrderBean.
     */
    @POST("/app-api/trade/order/simple-create")
    Observable<OrderBean> getOrders(@Body CreateOrderBodyBean createOrderBodyBean);

    @GET("/app-api/app/score-exchange-gold/rate")
    Observable<ConverRateBean> getScoreConvertoldRate();

    @POST("/app-api/app/score-withdraw-order/create")
    Observable<BaseBean3> scoreMallWithdraw(@Body MallWithdrawBody mallWithdrawBody);

    @GET("/app-api/app/score-withdraw-order/rule")
    Observable<ScoreWithdrawBean> getScoreWithdrawRule();

    @GET("/app-api/app/task/newcomer/list")
    Observable<NewcomerListBean> getNewcomerList();

    @GET("/app-api/member/sign-in/record/get-info")
    Observable<SevenDayTaskBean> getSevenDayTaskInfo();

    @POST("/app-api/member/sign-in/record/create")
    Observable<CreateSignInBean> createSignIn();

    @GET("/app-api/app/member-vip-record/page")
    Observable<VipBean> getVipGoldRecord(@Query("pageNo") Integer pageNo,
                                         @Query("pageSize") Integer pageSize
                                         );
    /**
     * Overloaded with the next method on the same path. This two-argument form never sends type,
     * and the three-argument form sends it unless it is null.
     */
    @GET("/app-api/app/member-gold-record/page")
    Observable<OrdersBean> getMemberGoldRecord(@Query("pageNo") Integer pageNo,
                                               @Query("pageSize") Integer pageSize
    );

    @GET("/app-api/app/member-gold-record/page")
    Observable<OrdersBean> getMemberGoldRecord(@Query("pageNo") Integer pageNo,
                                               @Query("pageSize") Integer pageSize,
                                               @Query("type") Integer type
    );

    /**
     * getMemberScoreRecord is overloaded the same way as getMemberGoldRecord, with the
     * three-argument form further down adding type.
     */
    @GET("/app-api/app/member-score-record/page")
    Observable<OrdersBean> getMemberScoreRecord(@Query("pageNo") Integer pageNo,
                                               @Query("pageSize") Integer pageSize
    );


    /**
     * Named like getMemberScoreRecord but reads the score-withdraw-order path, decoding it into
     * the same OrdersBean type.
     */
    @GET("/app-api/app/score-withdraw-order/page")
    Observable<OrdersBean> getMemberScoreRecord2(@Query("pageNo") Integer pageNo,
                                                @Query("pageSize") Integer pageSize
    );

    /**
     * Shares OrdersBean with the gold and score record calls, so one list model can show all of
     * these pages.
     */
    @GET("/app-api/app/member-invite-record/page")
    Observable<OrdersBean> getMemberInviteRecord(@Query("pageNo") Integer pageNo,
                                                @Query("pageSize") Integer pageSize
    );


    @GET("/app-api/app/member-score-record/page")
    Observable<OrdersBean> getMemberScoreRecord(@Query("pageNo") Integer pageNo,
                                                @Query("pageSize") Integer pageSize,
                                                @Query("type") Integer type
    );
    /**
     * Opening sends a TeenageModeBean body, while closing sends only an otp query parameter on a
     * DELETE, and the two return different wrapper beans.
     */
    @POST("/app-api/member/teenage/create")//开启青少年模式
    Observable<BaseBean3> openTeenageMode(@Body TeenageModeBean teenageModeBean);
    @DELETE("/app-api/member/teenage/delete")//关闭青少年模式
    Observable<BaseBean> delTeenageMode(@Query("otp") String otp);
    /**
     * The put and get greeting calls share the custom-greeting-content stem: a GreetingBody goes
     * out and a GreetingBean comes back.
     */
    @PUT("/app-api/app/custom-greeting-content/put")
    Observable<BaseBean2> putMyGreetingText(@Body GreetingBody greetingBody);
    @GET("/app-api/app/custom-greeting-content/get")
    Observable<GreetingBean> getMyGreetingText();
    @POST("/app-api/app/agreement/agree")
    Observable<BaseBean2> setAgreementID(@Body AgreementIDBodyBean agreementIDBodyBean);
    /**
     * A null scene is left off the query.
     */
    @GET("/app-api/app/agreement/pending")
    Observable<AgreementPendingBean> getAgreementList(@Query("scene")  String scene);
    @GET("/app-api/app/agreement/settled")
    Observable<AgreementSettledBean> getAgreementSettled();
    /**
     * Takes no arguments, so the response depends only on what the server reads from the request
     * itself.
     */
    @GET("/app-api/app/channel-config/get")
    Observable<ChannelConfigBean> getChannelConfig();
    @GET("/app-api/app/agreement/settled-profile")
    Observable<SettledProfileBean> getSettledProfile();

    /**
     * Both direct-invitee page calls take only pageNo and pageSize, each of which is omitted when
     * null, and they decode into separate bean types.
     */
    @GET("/app-api/app/direct-invitee/score-reward/page")
    Observable<InviteeScoreRewardBean> getDirectInviteeScoreReward(@Query("pageNo") Integer pageNo,
                                                                   @Query("pageSize") Integer pageSize);

    @GET("/app-api/app/direct-invitee/invitee/page")
    Observable<InviteesBean> getDirectInviteeStats(@Query("pageNo") Integer pageNo,
                                                   @Query("pageSize") Integer pageSize);

}

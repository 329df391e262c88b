/*
 * Declares the Retrofit endpoints for the post feed: paging posts, adding and removing an upvote,
 * creating, fetching and deleting a post, and listing report types and filing a report. Each
 * method only describes an HTTP request, and its Observable result needs an RxJava 3 call adapter
 * on the Retrofit instance.
 */
package com.dorreno.bwyysc.yysc.network.api;

import com.dorreno.bwyysc.yysc.bean.BaseBean;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.BbsNewestDynamicBean;
import com.dorreno.bwyysc.yysc.bean.DynamicDetailBean;
import com.dorreno.bwyysc.yysc.bean.ReleaseBodyBean;
import com.dorreno.bwyysc.yysc.bean.ReportBodyBean;
import com.dorreno.bwyysc.yysc.bean.ReportTypeBean;
import com.dorreno.bwyysc.yysc.bean.UpvoteBodyBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths start with a slash, so Retrofit resolves them from the host root of the base URL. Adding
 * and removing an upvote share one path and differ only by POST versus DELETE. A null Integer
 * query value is left out of the URL, and each include entry is sent as its own include parameter.
 */
public interface HailiaoDiscoverApi {

    //动态广场首页数据
    @GET("/app-api/app/post/page")
    Observable<BbsNewestDynamicBean> bbsNewestDynamic(@Query("pageNo") Integer pageNo,
                                                      @Query("pageSize") Integer pageSize,
                                                      @Query("userId") Integer userId,
                                                      @Query("include") List<String> include);

    //点赞
    @POST("/app-api/app/post/upvote")
    Observable<BaseBean> bbsPraise(@Body UpvoteBodyBean bodyBean);

    //取消点赞
    @DELETE("/app-api/app/post/upvote")
    Observable<BaseBean> deletePraise(@Query("postId") Integer id);

    //发布动态
    @POST("/app-api/app/post/create")
    Observable<BaseBean3> bbsIssue(@Body ReleaseBodyBean bodyBean);

    //删除动态
    @DELETE("/app-api/app/post/delete")
    Observable<BaseBean2> deleteDynamic(@Query("id") Integer id);

    //获取动态详情
    @GET("/app-api/app/post/get")
    Observable<DynamicDetailBean> getUserDynamicDetails(@Query("id") Integer id);

    //获取举报类型
    @GET("/app-api/app/report/types")
    Observable<ReportTypeBean> getReportType();

    //提交举报
    @POST("/app-api/app/report/create")
    Observable<BaseBean3> informReport(@Body ReportBodyBean bodyBean);


}

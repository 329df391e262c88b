/*
 * Handles the report screen. getReportType loads the list of report reasons, and informReport
 * submits a filled ReportBodyBean. Both register their API call and observer through addDisposable
 * and forward results to the report activity. A code of 200 goes to the matching response
 * callback, and any other code, or a transport error, goes to reponseError. Exceptions raised
 * while building either request are printed, with no callback.
 */
package com.dorreno.bwyysc.yysc.discover.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.ReportBodyBean;
import com.dorreno.bwyysc.yysc.bean.ReportTypeBean;
import com.dorreno.bwyysc.yysc.discover.view.ReportOtherNormalActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoDiscoverApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 举报
 */
public class ReportOtherNormalPresenter extends BasePresenter<EmptyModel, ReportOtherNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(ReportOtherNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }
    //举报
    public void informReport(ReportBodyBean body) {
        try {

            addDisposable(IHttpClient.getInstance().getApi(HailiaoDiscoverApi.class).informReport(body), new BaseObserver<BaseBean3>() {
                @Override
                public void onSuccess(BaseBean3 bean) {
                    if(bean.getCode()!= 200) {
                        //失败
                        mView.reponseError(bean.getMsg());
                    } else {
                        //成功
                        mView.informReportResponse(bean);
                    }
                }

                @Override
                public void onError(String msg) {
                    //失败
                    mView.reponseError(msg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //获取举报选项
    public void getReportType() {
        try {

            addDisposable(IHttpClient.getInstance().getApi(HailiaoDiscoverApi.class).getReportType(), new BaseObserver<ReportTypeBean>() {
                @Override
                public void onSuccess(ReportTypeBean bean) {
                    if(bean.getCode() != 200) {
                        //失败
                        mView.reponseError(bean.getMsg());
                    } else {
                        //成功
                        mView.reportTypeResponse(bean);
                    }
                }

                @Override
                public void onError(String msg) {
                    //失败
                    mView.reponseError(msg);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

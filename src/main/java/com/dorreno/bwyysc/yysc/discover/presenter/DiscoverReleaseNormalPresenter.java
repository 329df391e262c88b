/*
 * Submits a new post: bbsIssue sends the given ReleaseBodyBean to the issue endpoint and reports
 * the parsed BaseBean3 to the release activity. Any code other than 200, and any transport error,
 * counts as failure and goes to reponseError. An exception raised while building the request is
 * printed, and the activity gets no callback.
 */
package com.dorreno.bwyysc.yysc.discover.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.ReleaseBodyBean;
import com.dorreno.bwyysc.yysc.discover.view.DiscoverReleaseNormalActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoDiscoverApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发现频道
 */
public class DiscoverReleaseNormalPresenter extends BasePresenter<EmptyModel, DiscoverReleaseNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(DiscoverReleaseNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    public void bbsIssue(ReleaseBodyBean body) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoDiscoverApi.class).bbsIssue(body), new BaseObserver<BaseBean3>() {
                // The error-level log entry is written as soon as any response is parsed, before
                // the code check, so it appears even when the server rejects the post.
                @Override
                public void onSuccess(BaseBean3 bean) {
                    //成功
                    log.error("{上传相册图片}------请求成功");
                    if(bean.getCode() != 200) {
                        //失败
                        mView.reponseError(bean.getMsg());
                    } else {
                        //成功
                        mView.bbsIssueResponse(bean);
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

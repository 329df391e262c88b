/*
 * Backs the block-list screen with two independent calls on HailiaoProfileApi: fetching one page
 * of blocked users, and unblocking a single user. Each call registers its request and BaseObserver
 * through addDisposable and answers the bound BlockListNormalActivity. A body code of 200 produces
 * blockListResponse or cancelBannedResponse, and any other result produces reponseError. An
 * unblock does not re-fetch the list here.
 */
package com.dorreno.bwyysc.yysc.profile.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BlockListBean;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.profile.view.set.BlockListNormalActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：获取黑名单列表
 */

public class BlockListNormalPresenter extends BasePresenter<EmptyModel, BlockListNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(BlockListNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }


    /**
     * 获取黑名单列表
     *
     * @param page
     * @param pageSize
     */
    public void getBlockList(Integer page, Integer pageSize) {
        try {
            // page and pageSize go to the server as given, so a request for page 2 with pageSize
            // 20 follows whatever numbering the API uses; no bounds are checked here.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            getBlockList(page, pageSize),
                    new BaseObserver<BlockListBean>() {
                        @Override
                        public void onSuccess(BlockListBean response) {
                            log.error("{获取黑名单列表}------请求成功");
                            if (response.getCode() != 200) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.blockListResponse(response);
                            }
                        }

                        @Override
                        public void onError(String errorMsg) {
                            log.error("{获取黑名单列表}------请求失败 " + errorMsg);
                            mView.reponseError(errorMsg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 取消拉黑
     *
     * @param userId
     */
    public void removeDisLikeUserId(Integer userId) {
        try {
            // Takes the id of one blocked user. A failure here, whether a non-200 code in the body
            // or an observer error, reaches the same reponseError as list loading, so the view
            // cannot tell the two apart by callback.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).
                            removeDisLikeUserId(userId),
                    new BaseObserver<BaseBean2>() {
                        @Override
                        public void onSuccess(BaseBean2 response) {
                            log.error("{取消拉黑用户}------请求成功");
                            if (response.getCode() != 200) {
                                mView.reponseError(response.getMsg());
                            } else {
                                mView.cancelBannedResponse(response);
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

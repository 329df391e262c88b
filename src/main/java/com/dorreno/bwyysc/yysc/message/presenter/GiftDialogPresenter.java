/*
 * Supplies the gift dialog with two separate fetches: user details for a list of ids from the
 * login API, and the gift list from the message API. Each hands its request to addDisposable with
 * a BaseObserver. A body coded 200 goes to the dialog's matching response method, and any other
 * code or a transport error goes to reponseError with a message. The presenter keeps no fields
 * besides the logger, so neither call depends on the other having run.
 */
package com.dorreno.bwyysc.yysc.message.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.GiftListBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.dialog.GiftDialog;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GiftDialogPresenter extends BasePresenter<EmptyModel, GiftDialog> {
    public final static Logger log = LoggerFactory.getLogger(GiftDialogPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 获取指定用户信息
     */
    public void getLoginUser(ArrayList<String> userIds) {
        try {
            // Although the method is named getLoginUser, it calls getMemberUser with the given
            // ids; the reply still arrives typed as a LoginUserInfoBean.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(userIds), new BaseObserver<LoginUserInfoBean>() {
                @Override
                public void onSuccess(LoginUserInfoBean base) {
                    log.error("请求成功");
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        mView.getLoginUserResponse(base);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    log.error("请求失败");
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取礼物列表
     */
    public void getGiftList() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getGiftList(), new BaseObserver<GiftListBean>() {
                @Override
                public void onSuccess(GiftListBean base) {
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        // The whole GiftListBean is passed on with no filtering or sorting, so the
                        // dialog gets the list exactly as the server sent it.
                        mView.getGiftListResponse(base);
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

/*
 * Drives the chat settings screen. Three calls hit the disLike, removeDisLike and checkDisLike
 * profile endpoints for another user's id, and one saves a remark name through the message API.
 * Each call hands its request to addDisposable with a BaseObserver and answers the attached
 * ChatSettingNormalActivity. A 200 code goes to the matching response method, and any other code
 * or a transport error goes to reponseError. Nothing is cached here, so each call reflects only
 * the server's answer at that moment.
 */
package com.dorreno.bwyysc.yysc.message.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseResponseBean;
import com.dorreno.bwyysc.yysc.bean.CustomNickNameBody;
import com.dorreno.bwyysc.yysc.message.view.ChatSettingNormalActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatSettingNormalPresenter extends BasePresenter<EmptyModel, ChatSettingNormalActivity> {
    public final static Logger log = LoggerFactory.getLogger(ChatSettingNormalPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 拉黑用户
     */
    public void disLikeUserId(Integer hisUserId) {
        try {
            // hisUserId is an Integer passed to the API as given; nothing here checks it for null.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).disLikeUserId(hisUserId), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 base) {
                    log.error("{拉黑用户}------请求成功" + base.getMsg());
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        mView.disLikeUserIdResponse(base);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            // An exception from building or registering the request is printed here, and the view
            // gets no reponseError call.
            e.printStackTrace();
        }
    }

    /**
     * 取消拉黑用户
     */
    public void removeDisLikeUserId(Integer hisUserId) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).removeDisLikeUserId(hisUserId), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 base) {
                    log.error("{取消拉黑用户}------请求成功");
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        mView.removeDisLikeUserIdResponse(base);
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

    /**
     * 用户是否被拉黑
     */
    public void checkDisLikeUserId(Integer hisUserId) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).checkDisLikeUserId(hisUserId), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 base) {
                    log.error("{拉黑用户}------请求成功");
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        // The presenter reads no field except code, so checkDisLikeUserIdResponse
                        // must interpret the body to learn the actual state.
                        mView.checkDisLikeUserIdResponse(base);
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

    /**
     * 设置备注名
     */
    public void putCustomNickname(CustomNickNameBody customNickNameBody, String conversationID) {
        try {
            // Only the body is sent to the server; conversationID is captured by the callback and
            // is never part of the request.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).putCustomNickname(customNickNameBody), new BaseObserver<BaseResponseBean>() {
                @Override
                public void onSuccess(BaseResponseBean base) {
                    log.error("{设置备注}------请求成功");
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        // On success the view gets back the original request body and conversation
                        // id, not the server's response. It therefore applies the nickname it
                        // asked for, trusting that code 200 means the server stored exactly that
                        // value.
                        mView.putCustomNicknameResponse(customNickNameBody, conversationID);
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

/*
 * Backs the chat screen with six network calls built one way: get the endpoint from the
 * IHttpClient singleton, then hand the request to addDisposable with a BaseObserver that answers
 * the attached ChatActivity through mView. For the first four calls, a body coded 200 goes to its
 * own success method, while other codes and transport errors reach reponseError. loginOut passes
 * every successful body to the view whatever its code. getChannelConfig writes to SharedUtil on
 * success instead of calling the view. The class keeps no fields besides the logger, so no call
 * depends on another having run first.
 */
package com.dorreno.bwyysc.yysc.message.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.bean.ComPanionWechatBean;
import com.dorreno.bwyysc.yysc.bean.CompanionLevelBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.MarqueeBean;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoHomeApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChatPresenter extends BasePresenter<EmptyModel, ChatActivity> {
    public final static Logger log = LoggerFactory.getLogger(ChatPresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 获取云信账户信息
     */
    public void getByYunXinAccount(String userId, List<String> userIds) {
        try {
            // userId and the userIds list go straight to the login API; on code 200 the whole
            // LoginUserInfoBean is handed to getLoginUserResponse unfiltered.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getByYunXinAccount(userId, userIds), new BaseObserver<LoginUserInfoBean>() {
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
     * 获取伴聊微信号
     */
    public void getWeChat(Integer userId) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getWeChat(userId), new BaseObserver<ComPanionWechatBean>() {
                @Override
                public void onSuccess(ComPanionWechatBean base) {
                    log.error("请求成功");
                    // The HTTP call itself succeeded here, but a non-200 code in the body is still
                    // treated as a failure and shows the server's msg text.
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        mView.getWeChatResponse(base);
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
     * 获取伴聊等级
     */
    public void getCompanionLevel(Integer userId) {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getCompanionLevel(userId), new BaseObserver<CompanionLevelBean>() {
                @Override
                public void onSuccess(CompanionLevelBean base) {
                    log.error("请求成功");
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        mView.getCompanionLevelResponse(base);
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
     * 跑马灯
     */
    public void getMarqueeList(String messageType) {
        try {
            // Marquee requests go to the home API, not the message API, and neither branch logs
            // anything.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).getMarqueeList(messageType), new BaseObserver<MarqueeBean>() {
                @Override
                public void onSuccess(MarqueeBean base) {
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        mView.marqueeBeanResponse(base);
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
     * 退出登录
     */
    public void loginOut() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).loginOut(), new BaseObserver<BaseBean2>() {
                @Override
                public void onSuccess(BaseBean2 base) {
                    log.error("退出登录");
                    // The body is passed on without checking getCode, so the view must read the
                    // code itself to tell a refused logout from a completed one.
                    mView.loginOutResponse(base);

                }

                @Override
                public void onError(String errorMsg) {
                    // A failed logout is only logged and the view gets no callback, so anything
                    // waiting on loginOutResponse receives nothing in this case.
                    log.error("退出登录 " + errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getChannelConfig() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getChannelConfig(), new BaseObserver<ChannelConfigBean>() {
                @Override
                public void onSuccess(ChannelConfigBean base) {
                    // Only a 200 response updates the stored values; for any other code nothing is
                    // written and the view is not called, so values stored earlier stay in effect.
                    if (base.getCode() == 200) {
                        // Seven booleans are copied from getData() into SharedUtil under fixed
                        // string keys. Any reader must use these exact keys, including their mixed
                        // hyphen, underscore and camel-case spellings.
                        SharedUtil.putBoolean("is_screen-capture", base.getData().isScreenCaptureEnabled());
                        SharedUtil.putBoolean("is_show_location", base.getData().isHideLocationCityEnabled());
                        SharedUtil.putBoolean("is_allowBindInvitee", base.getData().isAllowBindInvitee());
                        SharedUtil.putBoolean("is_teamEnabled", base.getData().isTeamEnabled());
                        SharedUtil.putBoolean("is_sendGiftEnabled", base.getData().isSendGiftEnabled());
                        SharedUtil.putBoolean("is_sendGoldGiftEnabled", base.getData().isSendGoldGiftEnabled());
                        SharedUtil.putBoolean("is_sendInviteGiftEnabled", base.getData().isSendInviteGiftEnabled());
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    // Transport failures are reported to the view, unlike non-200 codes, which are
                    // silently ignored above.
                    mView.reponseError(errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

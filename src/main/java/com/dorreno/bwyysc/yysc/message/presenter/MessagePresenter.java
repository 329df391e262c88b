package com.dorreno.bwyysc.yysc.message.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.BliackListYunxinAccountBean;
import com.dorreno.bwyysc.yysc.bean.ChannelConfigBean;
import com.dorreno.bwyysc.yysc.message.view.MessageFragment;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;
import com.dorreno.bwyysc.yysc.utils.SharedUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presenter for MessageFragment: unread official message count, blocked YunXin accounts, channel
 * config and logout.
 */
public class MessagePresenter extends BasePresenter<EmptyModel, MessageFragment> {
    public final static Logger log = LoggerFactory.getLogger(MessagePresenter.class);

    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }

    /**
     * 查询未读官方消息的数量
     */
    public void getSystemCount() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getUnreadSystemCount(), new BaseObserver<BaseBean3>() {
                @Override
                public void onSuccess(BaseBean3 base) {
                    log.error("{查询未读官方消息的数量}------请求成功");
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        // The count is passed on as the whole BaseBean3. This presenter does not
                        // read it.
                        mView.getSystemCountResponse(base);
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
     * 获取拉黑用户的云信账号
     */
    public void getBlackListYunxinAccount() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getBlackListYunxinAccount(), new BaseObserver<BliackListYunxinAccountBean>() {
                @Override
                public void onSuccess(BliackListYunxinAccountBean base) {
                    if (base.getCode() != 200) {
                        mView.reponseError(base.getMsg());
                    } else {
                        mView.getBlackListYunxinAccountResponse(base);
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
     * 获取渠道配置
     */
    public void getChannelConfig() {
        try {
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).getChannelConfig(), new BaseObserver<ChannelConfigBean>() {
                @Override
                public void onSuccess(ChannelConfigBean base) {
                    // Only the three gift flags and the message location setting are stored here.
                    // Other codes are dropped with no view callback.
                    if (base.getCode() == 200) {
                        // These keys are also written by ChatPresenter.getChannelConfig, so the
                        // later response wins.
                        SharedUtil.putBoolean("is_sendGoldGiftEnabled", base.getData().isSendGoldGiftEnabled());
                        SharedUtil.putBoolean("is_sendInviteGiftEnabled", base.getData().isSendInviteGiftEnabled());
                        SharedUtil.putBoolean("is_sendGiftEnabled", base.getData().isSendGiftEnabled());
                        // Example: stored true and server false writes false and calls
                        // getChannelConfigResponse. Stored true and server true does nothing, so
                        // the view refreshes only on a change.
                        boolean is_show_message_ip_location = base.getData().isShowConversationLocation();
                        // only store and notify the view when the setting actually changed
                        if (SharedUtil.getBoolean("is_show_message_ip_location")) {
                            if (is_show_message_ip_location == false) {
                                SharedUtil.putBoolean("is_show_message_ip_location", is_show_message_ip_location);
                                mView.getChannelConfigResponse();
                            }

                        } else {
                            if (is_show_message_ip_location == true) {
                                SharedUtil.putBoolean("is_show_message_ip_location", is_show_message_ip_location);
                                mView.getChannelConfigResponse();
                            }
                        }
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
                    // Passed on without a code check, so the view has to handle failure codes.
                    mView.loginOutResponse(base);

                }

                @Override
                public void onError(String errorMsg) {
                    // A transport failure is only logged, and the view is not notified.
                    log.error("退出登录 " + errorMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Backs the PersonalCenterNormalActivity profile screen. Its requests load the signed-in user or
 * another user, submit a WeChat id and check its review status, blacklist a user, and fetch a
 * companion's level and WeChat id. Each method sends one request through one of several api
 * interfaces from IHttpClient and registers it with addDisposable. A code-200 reply goes to the
 * matching view callback, and every other code or transport error goes to reponseError with its
 * message. getLoginUser and getOtherUser both report through getLoginUserResponse. The calls are
 * independent, and the presenter keeps no state apart from log.
 */
package com.dorreno.bwyysc.yysc.home.presenter;

import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.base.BasePresenter;
import com.dorreno.bwyysc.yysc.base.EmptyModel;
import com.dorreno.bwyysc.yysc.bean.BaseBean2;
import com.dorreno.bwyysc.yysc.bean.BaseBean3;
import com.dorreno.bwyysc.yysc.bean.ComPanionWechatBean;
import com.dorreno.bwyysc.yysc.bean.CompanionLevelBean;
import com.dorreno.bwyysc.yysc.bean.LoginUserInfoBean;
import com.dorreno.bwyysc.yysc.bean.PutWeChatBodyBean;
import com.dorreno.bwyysc.yysc.bean.WeChatAuditBean;
import com.dorreno.bwyysc.yysc.home.view.PersonalCenterNormalActivity;
import com.dorreno.bwyysc.yysc.network.IHttpClient;
import com.dorreno.bwyysc.yysc.network.api.HailiaoHomeApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoLoginApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoMessageApi;
import com.dorreno.bwyysc.yysc.network.api.HailiaoProfileApi;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonalCenterlNormalPresenter extends BasePresenter<EmptyModel, PersonalCenterNormalActivity> {
    public static final Logger log = LoggerFactory.getLogger(PersonalCenterlNormalPresenter.class);


    //获取用户信息
    public void getLoginUser(ArrayList<String> args) {
        try {
            // The caller's args list is passed straight to getMemberUser, whereas getOtherUser
            // builds its own list.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getMemberUser(args),
                    new BaseObserver<LoginUserInfoBean>() {
                        @Override
                        public void onSuccess(LoginUserInfoBean bean) {
                            // Written at error level on every reply, successful or not. The same
                            // holds for the other "请求成功" lines below.
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.getLoginUserResponse(bean);
                            }

                        }

                        @Override
                        public void onError(String message) {
                            log.error("请求失败");
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取用户信息
    public void getOtherUser(String id) {
        try {
            // A fixed include list of greeted, tags, rights and chargeStandard is rebuilt on every
            // call and sent with the id, so callers cannot change which extra sections are
            // requested.
            ArrayList<String> args = new ArrayList<>();
            args.add("greeted");
            args.add("tags");
            args.add("rights");
            args.add("chargeStandard");
            addDisposable(IHttpClient.getInstance().getApi(HailiaoLoginApi.class).getOtherMemberUser(id, args),
                    new BaseObserver<LoginUserInfoBean>() {
                        @Override
                        public void onSuccess(LoginUserInfoBean bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                // Uses the same callback as getLoginUser, so the view cannot tell
                                // from the callback alone which request produced the bean.
                                mView.getLoginUserResponse(bean);
                            }

                        }

                        @Override
                        public void onError(String message) {
                            log.error("请求失败");
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //上传微信号
    public void putWeChat(String weChat) {
        try {
            // The string is wrapped in a PutWeChatBodyBean and sent as given; this method does not
            // check it first.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).putWeChat(new PutWeChatBodyBean(weChat)),
                    new BaseObserver<BaseBean3>() {
                        @Override
                        public void onSuccess(BaseBean3 bean) {
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                // Success is reported with the BaseBean3 reply.
                                mView.putWeChatResponse(bean);
                            }

                        }

                        @Override
                        public void onError(String message) {
                            log.error("请求失败");
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //查询微信号审核状态
    public void getWeChatAudit() {
        try {
            // Takes no arguments. The review status for the current session is returned in a
            // WeChatAuditBean.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoHomeApi.class).getWeChatAudit(),
                    new BaseObserver<WeChatAuditBean>() {
                        @Override
                        public void onSuccess(WeChatAuditBean bean) {
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.getWeChatAuditResponse(bean);
                            }

                        }

                        @Override
                        public void onError(String message) {
                            log.error("请求失败");
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //将用户拉黑
    public void disLikeUserId(Integer id) {
        try {
            // Sent through the profile api, and the result is a BaseBean2.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoProfileApi.class).disLikeUserId(id),
                    new BaseObserver<BaseBean2>() {
                        @Override
                        public void onSuccess(BaseBean2 bean) {
                            // The reply code is concatenated into the log text on every reply,
                            // before the check below.
                            log.error("{拉黑用户}------请求成功" + bean.getCode());
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.disLikeUserIdResponse(bean);
                            }

                        }

                        @Override
                        public void onError(String message) {
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //查询陪玩等级
    public void getCompanionLevel(Integer userId) {
        try {
            // The companion level and companion WeChat lookups both use HailiaoMessageApi instead
            // of the home or profile apis.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getCompanionLevel(userId),
                    new BaseObserver<CompanionLevelBean>() {
                        @Override
                        public void onSuccess(CompanionLevelBean bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.getCompanionLevelResponse(bean);
                            }

                        }

                        @Override
                        public void onError(String message) {
                            log.error("请求失败");
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取陪玩微信号
    public void getWeChat(Integer id) {
        try {
            // id is forwarded unchanged, and a code-200 ComPanionWechatBean reaches
            // getWeChatResponse.
            addDisposable(IHttpClient.getInstance().getApi(HailiaoMessageApi.class).getWeChat(id),
                    new BaseObserver<ComPanionWechatBean>() {
                        @Override
                        public void onSuccess(ComPanionWechatBean bean) {
                            log.error("请求成功");
                            if (bean.getCode() != 200) {
                                mView.reponseError(bean.getMsg());
                            } else {
                                mView.getWeChatResponse(bean);
                            }

                        }

                        @Override
                        public void onError(String message) {
                            log.error("请求失败");
                            mView.reponseError(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives BasePresenter an EmptyModel built around this presenter.
     */
    @Override
    public EmptyModel getModelInstance() {
        return new EmptyModel(this);
    }
}

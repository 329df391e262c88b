/*
 * A process-wide helper that sets up the chat kit and the call kit and then drives login, logout,
 * calls and profile updates through them. init builds the IM kit with the app's language,
 * registers the gift and tip message types, the custom conversation rows and the chat page route,
 * and attaches a login listener. initCall configures ringtones, notifications and the call
 * activity, then registers the message listener, message filter and notification listener kept in
 * fields. loginOut removes the message and notification listeners again, so it relies on initCall
 * having added them. canCall asks the app's server for permission before starting a video or audio
 * call.
 */
package com.dorreno.bwyysc.yysc.easeim;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yunxin.NimSDKOptionConfig;
import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.base.BaseObserver;
import com.dorreno.bwyysc.yysc.bean.CanICallBean;
import com.dorreno.bwyysc.yysc.bean.CustomNickNameBody;
import com.dorreno.bwyysc.yysc.channel.ActivityRouter;
import com.dorreno.bwyysc.yysc.easeim.ui.MyViewHolderFactory;
import com.dorreno.bwyysc.yysc.easeim.ui.custommessage.GiftAttachment;
import com.dorreno.bwyysc.yysc.easeim.ui.custommessage.GiftMessageViewHolder;
import com.dorreno.bwyysc.yysc.easeim.ui.custommessage.TipAttachment;
import com.dorreno.bwyysc.yysc.easeim.ui.custommessage.TipMessageViewHolder;
import com.dorreno.bwyysc.yysc.easeim.util.YueMianMsgUtils;
import com.dorreno.bwyysc.yysc.event.RefreshEvent;
import com.dorreno.bwyysc.yysc.message.view.ChatActivity;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.dorreno.bwyysc.yysc.utils.ToastUtil;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationUpdate;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.common.ui.utils.AppLanguageConfig;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.CallKitUIOptions;
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.base.SoundHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DemoHelper {

    private static DemoHelper mInstance = null;
    private static final Logger log = LoggerFactory.getLogger(DemoHelper.class);

    private Disposable mDisposable;
    public boolean isSDKInit;

    private DemoHelper() {
    }

    /**
     * The first call creates the sole instance under the class lock, and every later call returns
     * that same object.
     */
    public static DemoHelper getInstance() {
        if (mInstance == null) {
            synchronized (DemoHelper.class) {
                if (mInstance == null) {
                    mInstance = new DemoHelper();
                }
            }
        }
        return mInstance;
    }

    public void init(Context context) {
        initUIKit(context);
    }

    /**
     * 初始化UIKit
     */
    public void initUIKit(Context context) {
        SDKOptions options = NimSDKOptionConfig.getSDKOptions(context);
        // The stored app language is turned into the Locale the IM kit is initialized with.
        String language = AppLanguageConfig.getInstance().getAppLanguage(context);
        IMKitClient.init(context, options, new Locale(language));
        registerCustomAttachParse();
        // The conversation list draws its rows with the app's own factory (remark, online state).
        ConversationUIConfig conversationUIConfig = new ConversationUIConfig();
        conversationUIConfig.conversationFactory = new MyViewHolderFactory();
        ConversationKitClient.setConversationUIConfig(conversationUIConfig);

        // Opening this page path through the kit's router launches the app's own ChatActivity.
        XKitRouter.registerRouter(
                "imkit://chat/p2pChat.page",
                ChatActivity.class
        );

        // Only the kicked-offline callback of this listener does more than log.
        NIMClient.getService(V2NIMLoginService.class).addLoginListener(v2NIMLoginListener);
    }


    // 注册礼物和提示两种自定义消息的附件解析与视图
    private static void registerCustomAttachParse() {
        // Each custom type id registers both its attachment parser and its view holder, so id 1001
        // ties gift attachments to GiftMessageViewHolder and id 1002 ties tip attachments to
        // TipMessageViewHolder.
        ChatKitClient.addCustomAttach(
                1001, GiftAttachment.class);
        ChatKitClient.addCustomViewHolder(
                1001, GiftMessageViewHolder.class);
        ChatKitClient.addCustomAttach(
                1002, TipAttachment.class);
        ChatKitClient.addCustomViewHolder(
                1002, TipMessageViewHolder.class);
    }

    public V2NIMLoginListener v2NIMLoginListener=new V2NIMLoginListener() {
        @Override
        public void onLoginStatus(@NonNull V2NIMLoginStatus v2NIMLoginStatus) {
            log.error("---登录状态--onLoginStatus:"+v2NIMLoginStatus );
        }

        @Override
        public void onLoginFailed(@NonNull V2NIMError v2NIMError) {
            log.error("---登录状态--onLoginFailed:"+v2NIMError );
        }

        @Override
        public void onKickedOffline(@NonNull V2NIMKickedOfflineDetail v2NIMKickedOfflineDetail) {
            log.error("---登录状态--被踢下线"+v2NIMKickedOfflineDetail.getReasonDesc() );
            EventBus.getDefault().post(new RefreshEvent("19"));
        }

        @Override
        public void onLoginClientChanged(@NonNull V2NIMLoginClientChange v2NIMLoginClientChange, @Nullable List<V2NIMLoginClient> list) {
            // A null list is logged as size 0, and change types without a case log nothing.
            switch (v2NIMLoginClientChange) {
                case V2NIM_LOGIN_CLIENT_CHANGE_LIST:
                    log.error("---登录状态--V2NIM_LOGIN_CLIENT_CHANGE_LIST："+(list == null ? 0 : list.size()) );
                    break;

                case V2NIM_LOGIN_CLIENT_CHANGE_LOGIN:
                    log.error("---登录状态--V2NIM_LOGIN_CLIENT_CHANGE_LOGIN："+(list == null ? 0 : list.size()) );
                    break;

                case V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT:
                    log.error("---登录状态--V2NIM_LOGIN_CLIENT_CHANGE_LOGOUT："+(list == null ? 0 : list.size()) );
                    break;
            }
        }
    };

    /**
     * Does nothing, and never calls the callback, when the account or the token is empty.
     * Otherwise any current session is logged out with no callback, and then a forced login
     * follows.
     */
    public void loginIM(Context context, String account, String token, FetchCallback<Void> callback) {
        if(!TextUtils.isEmpty(account)&&!TextUtils.isEmpty(token)) {
            log.error("loginIM:::" + IMKitClient.hasLogin());
            log.error("IMKitClient.hasInit:::" + IMKitClient.hasInit());

            if (IMKitClient.hasLogin()) {
                IMKitClient.logout(null);
            }

            V2NIMLoginOption option = new V2NIMLoginOption();
            // 设置此次登录为强制登录模式，即多端登录同一个账号后，之前登录的设备会被踢下线。
            option.setForceMode(true);
            IMKitClient.login(account, token, option, callback);
        }
    }

    /**
     * Builds the call kit options, initializes the call UI with the application context, and then
     * registers the message listener, filter and notification listener held in this helper's
     * fields.
     */
    public void initCall(Context context) {
        CallKitUIOptions.Builder builder = new CallKitUIOptions.Builder();
        builder.rtcAppKey(CommonConstant.yunxinKeyRelease);
        // The notification fetcher ignores the remote extension and always returns a config with
        // the app icon.
        CallKitUIOptions callKitUIOptions = builder
                // 设置呼叫超时时间，单位毫秒
                .timeOutMillisecond(30000)
                .rtcCallExtension(new MyNERtcCallExtension())
                // 若需要自定义声音，可参考以下实现（设置铃声资源文件）
                .soundHelper(
                        new SoundHelper() {
                            // The CONNECTING and RING sounds both use the app's ring resource, and
                            // every other ringer type gets the kit's default sound.
                            @Nullable
                            @Override
                            public Integer soundResources(@NonNull AVChatSoundPlayer.RingerTypeEnum ringerTypeEnum) {

                                log.error("AVChatSoundPlayer.RingerTypeEnum type："+ ringerTypeEnum.toString());

                                if(ringerTypeEnum == AVChatSoundPlayer.RingerTypeEnum.CONNECTING || ringerTypeEnum == AVChatSoundPlayer.RingerTypeEnum.RING){
                                    return R.raw.ring;
                                }
                                return super.soundResources(ringerTypeEnum);
                            }
                        })
                // 通知配置
                .notificationConfigFetcher(
                        remoteExtension -> new CallKitNotificationConfig(
                                R.mipmap.icon
                        ))
                // 后台被叫时，是否允许自动前后台转换。默认会根据App在前后台状态进行自动切换。
                .resumeBGInvitation(true)
                // 若需要自定义一些rtc底层sdk初始化option，可以参考以下实现
                .rtcSdkOption(new NERtcOption())
                // 初始化当前多媒体类型，音频模式，视频模式
                .initRtcMode(2)
                // 音频页面
                .p2pAudioActivity((Class) ActivityRouter.getActivityClass("MyP2PCallFragmentActivity"))
                // 视频页面
                .p2pVideoActivity((Class) ActivityRouter.getActivityClass("MyP2PCallFragmentActivity"))
                .build();

        CallKitUI.init(context.getApplicationContext(), callKitUIOptions);

        NIMClient.getService(V2NIMMessageService.class).addMessageListener(messageListener);
        NIMClient.getService(V2NIMMessageService.class).setMessageFilter(messageFilter);
        ChatRepo.addNotificationListener(notificationListener);
    }
    /**
     * 发起视频呼叫
     *
     * @param context 上下文
     */
    public void callVIDEO(Context context, String account, String extra) {
        // The extra string travels with the invitation as call extra info.
        CallKitUI.startSingleCall(
                context,
                new CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(account)
                        .callExtraInfo(extra)// 注意，这里是主叫方邀请时额外添加的信息
                        .build());
    }
    /**
     * 发起音频呼叫
     *
     * @param context 上下文
     */
    public void callAUDIO(Context context, String account, String extra) {
        CallKitUI.startSingleCall(
                context,
                new CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(account)
                        // 将主叫方输入的extra传到主页面
                        .callExtraInfo(extra)
                        .build());
    }

    /**
     * Reads calledID from the extra JSON, where a missing key gives 0 and invalid JSON throws a
     * RuntimeException before any request. It then asks the server whether the call may go ahead.
     * For example, extra {"calledID":42} with the video type checks id 42, and if code is 200 and
     * canCall is true it starts a video call. Any type other than SINGLE_VIDEO_CALL starts an
     * audio call instead.
     */
    public void canCall(Context context, String type, String account, String extra){
        int calledID=0;
        try {
            calledID = new JSONObject(extra).optInt("calledID");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new NetworkManager().canICall(calledID,type,new BaseObserver<CanICallBean>(){

            @Override
            public void onSuccess(CanICallBean data) {
                if(data.getCode()==200){
                    if(data.getData().isCanCall()){
                        if(type.equals(YueMianMsgUtils.SINGLE_VIDEO_CALL)){
                            DemoHelper.getInstance().callVIDEO(context,account,extra);
                        }else{
                            DemoHelper.getInstance().callAUDIO(context,account,extra);
                        }
                    }else{
                        // For this one error code a RefreshEvent "13" is posted instead of showing
                        // the server's reason text.
                        if(data.getData().getErrorCode()==1138001004){
                            EventBus.getDefault().post(new RefreshEvent("13"));
                        }else {
                            ToastUtil.show(MyApplication.getApplication(), data.getData().getReason(), 0);
                        }
                    }
                }else{
                    // If the response code is not 200, the response message is shown instead of
                    // the data fields.
                    ToastUtil.show(MyApplication.getApplication(), data.getMsg(), 0);
                }
            }

            @Override
            public void onError(String e) {
                ToastUtil.show(MyApplication.getApplication(), e, 0);
            }
        });
    }

    /**
     * These listeners are created with the helper so the same objects that initCall registers can
     * later be removed by loginOut.
     */
    MyV2NIMMessageListener messageListener=new MyV2NIMMessageListener();
    MyV2NIMMessageFilter messageFilter =new MyV2NIMMessageFilter();
    MyV2NIMNotificationListener  notificationListener =new MyV2NIMNotificationListener();

    /**
     * 退出登录
     */
    public void loginOut(@org.jetbrains.annotations.Nullable FetchCallback<Void> callback) {
        // The logout starts first, and the message and notification listeners are detached right
        // after it, without waiting for the callback.
        IMKitClient.logout(callback);
        NIMClient.getService(V2NIMMessageService.class).removeMessageListener(messageListener);
        ChatRepo.removeNotificationListener(notificationListener);
    }

    /**
     * 设置用户信息
     */
    public void updateUserInfo(V2NIMUserUpdateParams params, V2NIMSuccessCallback successCallback,V2NIMFailureCallback failCallback) {
        NIMClient.getService(V2NIMUserService.class).updateSelfUserProfile( params, successCallback,failCallback);
    }

    /*
   * 踢对方下线
   * */
    public void kickOffline() {
        // Only the first entry of the login client list is kicked, and an empty list does nothing.
        List<V2NIMLoginClient> loginClients = NIMClient.getService(V2NIMLoginService.class).getLoginClients();
        log.error("---登录状态--loginClients："+loginClients.size() );
        if(loginClients.size()>0){
            V2NIMLoginClient v2NIMLoginClient = loginClients.get(0);
            NIMClient.getService(V2NIMLoginService.class).kickOffline(v2NIMLoginClient, new V2NIMSuccessCallback<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    log.error("---登录状态--踢出对方下线成功" );
                }
            },new V2NIMFailureCallback() {
                @Override
                public void onFailure(@NonNull V2NIMError v2NIMError) {
                    int code = v2NIMError.getCode();
                    String desc = v2NIMError.getDesc();
                    // A failure is only logged with its code and description, and nothing is
                    // retried or reported to the caller.
                    log.error("---登录状态--踢出对方下线失败:"+ code+",,,"+ desc);
                }
            });
        }
    }

    // 将昵称写入会话的服务端扩展字段
    public static void updateConversation(CustomNickNameBody body,String conversationId){
        // The nickname is converted to JSON by HelperUtils before being stored. The method is
        // static, so it works without the singleton, and its result is only logged.
        V2NIMConversationUpdate v2NIMConversationUpdate=new V2NIMConversationUpdate();
        v2NIMConversationUpdate.setServerExtension(HelperUtils.getJsonNickName(body.getNickname()));

        NIMClient.getService(V2NIMConversationService.class).updateConversation(
                conversationId,
                v2NIMConversationUpdate,
                new V2NIMSuccessCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        log.error("更新会话远程信息字段成功onSuccess" );
                    }
                },
                new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(@NonNull V2NIMError v2NIMError) {
                        int code = v2NIMError.getCode();
                        String desc = v2NIMError.getDesc();
                        log.error("更新会话远程信息字段失败"+ code+",,,"+ desc);
                    }
                }
        );
    }
}

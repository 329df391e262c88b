/*
 * Stand-in for CallKitUI of the NetEase call kit UI, which no registry here serves: the entry to
 * one-to-one calls. init hands the app's RTC extension and timeout to NECallEngine, its sounds to
 * AVChatSoundPlayer, and from then on starts the call activity of the options (audio or video) on
 * the callee screen for each incoming invitation (ringing until it is answered or ends).
 * startSingleCall starts that activity on the caller screen; the activity places the call. The
 * activity gets its CallParam as the Serializable extra EXTRA_CALL_PARAM.
 */
package com.netease.yunxin.nertc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer;
import com.netease.yunxin.nertc.ui.base.CallParam;

public final class CallKitUI {

    public static final String EXTRA_CALL_PARAM = "CALL_PARAM";

    private static Context appContext;
    private static CallKitUIOptions options;

    private static final NECallEngine.Listener incoming = new NECallEngine.Listener() {
        @Override
        public void onReceiveInvited(NECallInfo info) {
            AVChatSoundPlayer.play(AVChatSoundPlayer.RingerTypeEnum.RING);
            open(appContext, new CallParam.Builder()
                    .callType(info.callType)
                    .callerAccId(info.callerInfo.accId)
                    .calledAccId(info.calleeInfo.accId)
                    .callExtraInfo(info.signalInfo.extraInfo)
                    .globalExtraCopy(info.signalInfo.globalExtraCopy)
                    .rtcChannelName(info.rtcInfo.channelName)
                    .isCalled(true)
                    .build());
        }

        @Override
        public void onCallConnected(NECallInfo info) {
            AVChatSoundPlayer.stop();
        }

        @Override
        public void onCallEnd(NECallInfo info, int reason) {
            AVChatSoundPlayer.stop();
        }
    };

    private CallKitUI() {
    }

    public static void init(Context context, CallKitUIOptions callKitUIOptions) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        options = callKitUIOptions;
        AVChatSoundPlayer.setSoundHelper(options.soundHelper);
        NECallEngine engine = NECallEngine.sharedInstance();
        engine.setUp(options.rtcCallExtension, options.timeOutMillisecond);
        engine.removeListener(incoming);
        engine.addListener(incoming);
    }

    /** Opens the call screen to call param.getCalledAccId() from the logged-in account. */
    public static void startSingleCall(Context context, CallParam param) {
        open(context, new CallParam.Builder()
                .callType(param.getCallType())
                .callerAccId(NIMClient.getCurrentAccount())
                .calledAccId(param.getCalledAccId())
                .callExtraInfo(param.getCallExtraInfo())
                .globalExtraCopy(param.getGlobalExtraCopy())
                .pushConfig(param.getPushConfig())
                .rtcChannelName(param.getRtcChannelName())
                .extras(param.getExtras())
                .build());
    }

    private static void open(Context context, CallParam param) {
        if (options == null || context == null) {
            return;
        }
        Class<? extends Activity> target = param.getCallType() == NECallType.VIDEO ? options.p2pVideoActivity : options.p2pAudioActivity;
        if (target == null) {
            return;
        }
        Intent intent = new Intent(context, target).putExtra(EXTRA_CALL_PARAM, param);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

package com.dorreno.bwyysc.yunxin.push;

import com.netease.yunxin.kit.alog.ALog;

/**
 * 华为推送服务
 */
public class HWPushMessageService extends com.netease.nimlib.sdk.mixpush.HWPushMessageService {
    public final static String TAG = "HWPushMessageService";

    /**
     * Only onNewToken calls super; the other callbacks only write a log line under TAG.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The push token is a credential, so only its presence is logged
        ALog.i(TAG, " onNewToken, token received=" + (token != null && !token.isEmpty()));
    }

    @Override
    public void onMessageSent(String s) {
        ALog.i(TAG, " onMessageSent");
    }

    @Override
    public void onDeletedMessages() {
        ALog.i(TAG, " onDeletedMessages");
    }

    @Override
    public void onSendError(String s, Exception e) {
        // Logged at error level with the exception attached, so the stack trace is kept.
        ALog.e(TAG, " onSendError, " + s, e);
    }
}

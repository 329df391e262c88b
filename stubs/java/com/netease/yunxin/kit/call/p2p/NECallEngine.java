/*
 * Stand-in for NECallEngine of the NetEase call kit, which no registry here serves: the engine of
 * one-to-one audio/video calls for the account logged in to the IM stand-in. There is no
 * signalling or RTC server in this process, so the other side is played through
 * com.netease.yunxin.kit.call.standin.CallPeer; media (sound, camera, video) is a device's work and
 * is only kept as flags.
 *
 * States: IDLE -> CALL_OUT (call) or INVITED (CallPeer.invite) -> ON_THE_CALL (the peer accepts /
 * accept) -> IDLE (hangup from either side, rejection, timeout, disconnection). A call not answered
 * within the timeout (CallKitUI.init sets it; 30 s by default) ends with END_TIMEOUT. The app's
 * NERtcCallExtension hears each RTC step (see its header). Requests are made and listeners and
 * observers are called on the main looper.
 *
 * When a call ends, its record goes into the IM conversation of the two, as a call message from
 * the caller (V2NIMMessageCallAttachment: type, channel, how it ended, seconds each side was in
 * it): this side's own sent message when it called, one received from the caller when it was
 * called. The received one carries an empty JSON server extension, as every message the app's
 * server passes on does (the app's message filter reads it).
 */
package com.netease.yunxin.kit.call.p2p;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NECallEngine {

    public static final int STATE_IDLE = 0;
    public static final int STATE_CALL_OUT = 1;
    public static final int STATE_INVITED = 2;
    public static final int STATE_ON_THE_CALL = 3;

    /** CommonResult codes. */
    public static final int OK = 0;
    /** No account to call, or the caller's own. */
    public static final int ERROR_INVALID = 400;
    public static final int ERROR_NOT_LOGGED_IN = 403;
    /** A call is already going on, or there is none to accept or end. */
    public static final int ERROR_STATE = 409;

    /** Why a call ended (Listener.onCallEnd). */
    public static final int END_HANGUP = 1;
    public static final int END_CANCEL = 2;
    public static final int END_REJECT = 3;
    public static final int END_PEER_HANGUP = 4;
    public static final int END_PEER_CANCEL = 5;
    public static final int END_PEER_REJECT = 6;
    public static final int END_TIMEOUT = 7;
    public static final int END_DISCONNECT = 8;

    /** What the call kit's UI follows. */
    public interface Listener {

        default void onReceiveInvited(NECallInfo info) {
        }

        default void onCallConnected(NECallInfo info) {
        }

        default void onCallEnd(NECallInfo info, int reason) {
        }

        default void onVideoMuted(String accId, boolean muted) {
        }
    }

    private static NECallEngine instance;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Long> rtcUids = new HashMap<>();
    private final Runnable timeout = () -> end(END_TIMEOUT, 0);
    private NERtcCallExtension extension = new NERtcCallExtension();
    private long timeoutMillis = 30_000;
    private Handler handler;
    private NECallInfo info = new NECallInfo();
    private int state = STATE_IDLE;
    private boolean outgoing;
    private boolean joined;
    /** When the current call was answered (elapsedRealtime); 0 while it is not. */
    private long connectedAt;
    /** Counts calls, so that a late RTC callback of an ended call is dropped. */
    private int serial;
    private boolean muteAudio;
    private boolean muteVideo;
    private boolean speakerOn;

    private NECallEngine() {
    }

    public static synchronized NECallEngine sharedInstance() {
        if (instance == null) {
            instance = new NECallEngine();
        }
        return instance;
    }

    /** From CallKitUI.init: the app's RTC hook (null keeps the plain one), which gets initRtc now. */
    public void setUp(NERtcCallExtension callExtension, long timeoutMillisecond) {
        extension = callExtension != null ? callExtension : new NERtcCallExtension();
        if (timeoutMillisecond > 0) {
            timeoutMillis = timeoutMillisecond;
        }
        extension.initRtc();
    }

    /** The current call, or the last one once it has ended. */
    public NECallInfo getCallInfo() {
        return info;
    }

    public int getCallStatus() {
        return state;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Invites param.accId; the result carries the new call's info. */
    public void call(NECallParam param, NEResultObserver<CommonResult<NECallInfo>> observer) {
        String self = NIMClient.getCurrentAccount();
        int code = self == null ? ERROR_NOT_LOGGED_IN
                : param == null || TextUtils.isEmpty(param.accId) || param.accId.equals(self) ? ERROR_INVALID
                : state != STATE_IDLE ? ERROR_STATE : OK;
        if (code != OK) {
            deliver(observer, new CommonResult<>(code, "call not placed", null));
            return;
        }
        begin(true, self, param.accId, param.callType, param.rtcChannelName, param.extraInfo, param.globalExtraCopy);
        if (extension.isJoinRtcWhenCall()) {
            joinChannel();
        }
        deliver(observer, new CommonResult<>(OK, "", info));
    }

    /** Answers the invitation this side received. */
    public void accept(NEResultObserver<CommonResult<NECallInfo>> observer) {
        if (state != STATE_INVITED) {
            deliver(observer, new CommonResult<>(ERROR_STATE, "no invitation", null));
            return;
        }
        connect();
        deliver(observer, new CommonResult<>(OK, "", info));
    }

    /** Ends the call from this side: cancels an invitation sent, rejects one received, or hangs up. */
    public void hangup(NEResultObserver<CommonResult<Void>> observer) {
        if (state == STATE_IDLE) {
            deliver(observer, new CommonResult<>(ERROR_STATE, "no call", null));
            return;
        }
        end(state == STATE_CALL_OUT ? END_CANCEL : state == STATE_INVITED ? END_REJECT : END_HANGUP, 0);
        deliver(observer, new CommonResult<>(OK, "", null));
    }

    public void muteLocalAudio(boolean mute) {
        muteAudio = mute;
    }

    public boolean isLocalAudioMuted() {
        return muteAudio;
    }

    public void muteLocalVideo(boolean mute) {
        muteVideo = mute;
    }

    public boolean isLocalVideoMuted() {
        return muteVideo;
    }

    public void setSpeakerphoneOn(boolean on) {
        speakerOn = on;
    }

    public boolean isSpeakerphoneOn() {
        return speakerOn;
    }

    /** CallPeer.invite: false (the peer hears busy) when logged out, in a call, or from oneself. */
    public boolean peerInvite(String fromAccId, int callType, String extraInfo, String globalExtraCopy) {
        String self = NIMClient.getCurrentAccount();
        if (self == null || state != STATE_IDLE || TextUtils.isEmpty(fromAccId) || fromAccId.equals(self)) {
            return false;
        }
        begin(false, fromAccId, self, callType, null, extraInfo, globalExtraCopy);
        for (Listener listener : listeners) {
            listener.onReceiveInvited(info);
        }
        return true;
    }

    /** CallPeer.accept: the peer answers this side's invitation. */
    public boolean peerAccept() {
        if (state != STATE_CALL_OUT) {
            return false;
        }
        connect();
        return true;
    }

    /** CallPeer.reject / hangup: the peer turns down, cancels or leaves the call. */
    public boolean peerHangup() {
        if (state == STATE_IDLE) {
            return false;
        }
        end(state == STATE_CALL_OUT ? END_PEER_REJECT : state == STATE_INVITED ? END_PEER_CANCEL : END_PEER_HANGUP, 0);
        return true;
    }

    /** CallPeer.muteVideo: the peer's camera goes off or on during the call. */
    public boolean peerMuteVideo(boolean muted) {
        if (state != STATE_ON_THE_CALL) {
            return false;
        }
        String peer = outgoing ? info.calleeInfo.accId : info.callerInfo.accId;
        for (Listener listener : listeners) {
            listener.onVideoMuted(peer, muted);
        }
        return true;
    }

    /** CallPeer.disconnect: the connection is lost; the call ends. */
    public boolean disconnect(int reason) {
        if (state == STATE_IDLE) {
            return false;
        }
        end(END_DISCONNECT, reason);
        return true;
    }

    /** CallPeer.reset: no call, no listeners, the plain extension and timeout. */
    public void reset() {
        handler().removeCallbacksAndMessages(null);
        listeners.clear();
        rtcUids.clear();
        extension = new NERtcCallExtension();
        timeoutMillis = 30_000;
        info = new NECallInfo();
        state = STATE_IDLE;
        joined = false;
    }

    private void begin(boolean out, String caller, String callee, int callType, String channelName,
                       String extraInfo, String globalExtraCopy) {
        serial++;
        String name = TextUtils.isEmpty(channelName) ? UUID.randomUUID().toString().replace("-", "") : channelName;
        info = new NECallInfo(new NECallInfo.NEUserInfo(caller, uid(caller)), new NECallInfo.NEUserInfo(callee, uid(callee)),
                callType, new NECallInfo.NERtcInfo(name, serial),
                new NECallInfo.NESignalInfo(UUID.randomUUID().toString(), extraInfo, globalExtraCopy));
        outgoing = out;
        state = out ? STATE_CALL_OUT : STATE_INVITED;
        joined = false;
        connectedAt = 0;
        muteAudio = false;
        muteVideo = false;
        speakerOn = callType == NECallType.VIDEO;
        handler().postDelayed(timeout, timeoutMillis);
    }

    private void connect() {
        handler().removeCallbacks(timeout);
        state = STATE_ON_THE_CALL;
        connectedAt = SystemClock.elapsedRealtime();
        joinChannel();
        for (Listener listener : listeners) {
            listener.onCallConnected(info);
        }
    }

    private void joinChannel() {
        if (joined) {
            return;
        }
        joined = true;
        NERtcCallExtension ext = extension;
        ext.beforeJoinChannel();
        ext.afterJoinChannel();
        int call = serial;
        long asked = SystemClock.elapsedRealtime();
        long channelId = info.rtcInfo.channelId;
        long selfUid = outgoing ? info.callerInfo.uid : info.calleeInfo.uid;
        handler().post(() -> {
            if (call == serial && joined) {
                ext.onJoinChannel(0, channelId, SystemClock.elapsedRealtime() - asked, selfUid);
            }
        });
    }

    private void end(int reason, int disconnectReason) {
        if (state == STATE_IDLE) {
            return;
        }
        handler().removeCallbacks(timeout);
        boolean peerInChannel = state == STATE_ON_THE_CALL;
        state = STATE_IDLE;
        if (joined) {
            joined = false;
            if (reason == END_DISCONNECT) {
                extension.onDisconnect(disconnectReason);
            } else {
                if (reason == END_PEER_HANGUP && peerInChannel) {
                    extension.onUserLeave(outgoing ? info.calleeInfo.uid : info.callerInfo.uid, 0);
                }
                extension.onLeaveChannel(0);
            }
        }
        for (Listener listener : listeners) {
            listener.onCallEnd(info, reason);
        }
        record(reason, peerInChannel);
    }

    private void record(int reason, boolean answered) {
        int status = answered ? 1 : reason == END_TIMEOUT ? 4 : reason == END_REJECT || reason == END_PEER_REJECT ? 3 : 2;
        int seconds = answered ? (int) ((SystemClock.elapsedRealtime() - connectedAt) / 1000) : 0;
        List<V2NIMMessageCallDuration> durations = new ArrayList<>();
        durations.add(new V2NIMMessageCallDuration(info.callerInfo.accId, seconds));
        durations.add(new V2NIMMessageCallDuration(info.calleeInfo.accId, seconds));
        V2NIMMessage message = V2NIMMessageCreator.createCallMessage(info.callType, info.rtcInfo.channelName, status, durations, null);
        V2NIMMessageService messages = NIMClient.getService(V2NIMMessageService.class);
        if (outgoing) {
            messages.sendMessage(message, V2NIMConversationIdUtil.p2pConversationId(info.calleeInfo.accId), null, null, null, null);
        } else {
            message.setServerExtension("{}");
            messages.receive(info.callerInfo.accId, message);
        }
    }

    /** Each account gets one RTC uid for the life of the process, 1, 2, ... in order of first call. */
    private long uid(String accId) {
        Long uid = rtcUids.get(accId);
        if (uid == null) {
            uid = (long) rtcUids.size() + 1;
            rtcUids.put(accId, uid);
        }
        return uid;
    }

    private <T> void deliver(NEResultObserver<CommonResult<T>> observer, CommonResult<T> result) {
        if (observer != null) {
            handler().post(() -> observer.onResult(result));
        }
    }

    private Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}

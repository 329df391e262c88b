/*
 * Keeps the mutable record of one one-to-one call: the local and remote user ids, call settings,
 * RTC and IM signalling data, and the call state object that decides which operations are allowed.
 * The four state objects are built once with a back-reference to this recorder, and the current
 * state starts as the idle one. Callers switch states with setCurrentState or the lock/unlock
 * pair. batchUpdateRtcUid fills the accId-to-rtcUid map from signalling members and copies
 * matching uids onto the two user records. reset clears per-call data only, destroy also clears
 * the current user and settings, and cloneNew copies the call data into a fresh recorder.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingMember;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.AccId2RtcUidMap;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallOutState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.CallState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.DialogState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.IdleState;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.state.InvitedState;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 对方的Info
 * 自己的Info
 * 呼叫的请求信息
 * 连接服务器的信息
 * 呼叫的状态
 */
public final class P2PInfoRecorder {

    private static final String TAG = "P2PInfoRecorder";
    /**
     * 默认超时时长
     */
    private static final long DEFAULT_TIME_OUT = 30_000L;

    public final String version = "3.7.1";

    /**
     * Each state receives this recorder when the field initialisers run, before the constructor
     * body, so they already exist when the constructor selects the idle state. The getters return
     * these same instances for the recorder's whole life.
     */
    private final IdleState idleState = new IdleState(this);
    private final CallOutState calloutState = new CallOutState(this);
    private final InvitedState invitedState = new InvitedState(this);
    private final DialogState dialogState = new DialogState(this);

    /**
     * Written only inside the synchronized lock and unlock methods, and read by reset without a
     * lock; volatile makes that read see the latest value. While it is true, reset leaves the
     * current state unreleased.
     */
    private volatile boolean lockedState = false;

    /**
     * These holders are final and are cleared in place by reset and destroy, never replaced, so
     * code holding a reference keeps seeing the live values.
     */
    final UserInfo otherUser;
    final UserInfo currentUser;
    final ConfigInfo configInfo;
    final RtcInfo rtcInfo;
    final IMInfo imInfo;
    final AccId2RtcUidMap memberInfoMap;

    /**
     * Returns null until the current user's accId is set; reset does not clear it, only destroy
     * does.
     */
    public String currentUserAccId() {
        return currentUser.accId;
    }

    /**
     * Stays 0 until batchUpdateRtcUid sees a member whose accountId equals the current user's
     * accId.
     */
    public long currentUserRtcUid() {
        return currentUser.rtcUid;
    }

    public String otherUserAccId() {
        return otherUser.accId;
    }

    /**
     * 0 until a matching member is recorded, and reset sets it back to 0 because otherUser is
     * per-call data.
     */
    public long otherUserRtcUid() {
        return otherUser.rtcUid;
    }

    /**
     * 是否是主动呼叫方
     */
    boolean isCaller;

    /**
     * 唯一ID
     */
    String callId;

    /**
     * IM的appKey
     */
    String appKey;

    /**
     * 当前通话状态
     */
    CallState currentState;

    public CallState getCurrentState() {
        return currentState;
    }

    public IdleState getIdleState() {
        return idleState;
    }

    public CallOutState getCallOutState() {
        return calloutState;
    }

    public InvitedState getInvitedState() {
        return invitedState;
    }

    public DialogState getDialogState() {
        return dialogState;
    }

    public boolean isEnableJoinRtcWhenCall() {
        return configInfo.enableJoinRtcWhenCall;
    }

    /**
     * The flag lives in configInfo, so it survives reset and returns to true only on destroy.
     */
    public void enableRtcFastCall(boolean enable) {
        CallLog.iApi(
                "P2PInfoRecorder",
                new ParameterMap("enableRtcFastCall").append("enable", enable).toValue());
        configInfo.enableRtcFastCall = enable;
    }

    public int initRtcMode() {
        return configInfo.initRtcMode;
    }

    public P2PInfoRecorder() {
        memberInfoMap = new AccId2RtcUidMap();
        otherUser = new UserInfo();
        currentUser = new UserInfo();
        configInfo = new ConfigInfo();
        rtcInfo = new RtcInfo();
        imInfo = new IMInfo();
        currentState = getIdleState();
    }

    /**
     * Not synchronized and does not read lockedState, so it replaces the state even after
     * lockCurrentState. A null argument throws at getStatus() before anything changes.
     */
    public void setCurrentState(CallState currentState) {
        CallLog.iApi(
                "P2PInfoRecorder",
                new ParameterMap("setCurrentState")
                        .append("currentState", currentState.getStatus())
                        .toValue());
        this.currentState = currentState;
    }

    /**
     * Synchronized with unlockCurrentState on this recorder, so the flag and the state are set
     * together. Both methods log the status first, so a null state throws before either field
     * changes.
     */
    public synchronized void lockCurrentState(CallState state) {
        CallLog.iApi(
                "P2PInfoRecorder",
                new ParameterMap("lockCurrentState").append("state", state.getStatus()).toValue());
        this.lockedState = true;
        this.currentState = state;
    }

    public synchronized void unlockCurrentState(CallState state) {
        CallLog.iApi(
                "P2PInfoRecorder",
                new ParameterMap("unlockCurrentState")
                        .append("state", state.getStatus())
                        .toValue());
        lockedState = false;
        this.currentState = state;
    }

    /**
     * Returns null when no signalling RTC info has been stored. The token getter does the same,
     * and getRtcTokenTtl returns 0 in that case.
     */
    public String getResponseForChannelInfo() {
        return rtcInfo.signallingRtcInfo != null
                ? rtcInfo.signallingRtcInfo.getRtcParams()
                : null;
    }

    public String getRtcToken() {
        return rtcInfo.signallingRtcInfo != null ? rtcInfo.signallingRtcInfo.getRtcToken() : null;
    }

    public long getRtcTokenTtl() {
        return rtcInfo.signallingRtcInfo != null ? rtcInfo.signallingRtcInfo.getRtcTokenTtl() : 0;
    }

    /**
     * A null list is ignored.
     */
    public void batchUpdateRtcUid(List<V2NIMSignallingMember> gotMemberInfo) {
        if (gotMemberInfo == null) {
            return;
        }
        // Iterates a copy, so changes to the caller's list during the loop do not affect this
        // pass.
        List<V2NIMSignallingMember> memberInfo = new ArrayList<>(gotMemberInfo);
        try {
            for (V2NIMSignallingMember member : memberInfo) {
                if (member == null) {
                    continue;
                }
                String accountId = member.getAccountId();
                // Every non-null member goes into the map, including members that match neither
                // user. For example, members A (uid 11), B (uid 22) and C (uid 33), with A as the
                // current user and B as the other user, give currentUser.rtcUid 11 and
                // otherUser.rtcUid 22, and C is only mapped.
                memberInfoMap.record(accountId, member.getUid());
                // TextUtils.equals treats two nulls as equal, so a member with a null accountId
                // matches the current user while its accId is still null. The current user is
                // checked first.
                if (TextUtils.equals(accountId, currentUser.accId)) {
                    currentUser.rtcUid = (member.getUid());
                } else if (TextUtils.equals(accountId, otherUser.accId)) {
                    otherUser.rtcUid = (member.getUid());
                }
            }
        } catch (Exception e) {
            CallLog.e(TAG, "batchUpdateRtcUid", e);
        }
    }

    public long getRtcUid(String accId, boolean needUpdate) {
        return memberInfoMap.getRtcUid(accId, needUpdate);
    }

    public String getAccId(long uid, boolean needUpdate) {
        return memberInfoMap.getAccId(uid, needUpdate);
    }

    /**
     * The result is whatever the current state's errorCode returns for this operation type, so the
     * allowed operations change with each state switch.
     */
    public int canOperate(int operateType) {
        return currentState.errorCode(operateType);
    }

    /**
     * Clears the per-call data: the member map, callId, caller flag, RTC and IM info, and the
     * other user. currentUser, configInfo and appKey are kept for the next call. The currentState
     * reference itself is not changed here.
     */
    public void reset() {
        CallLog.d(TAG, "reset");
        memberInfoMap.clear();
        callId = null;
        isCaller = false;
        rtcInfo.reset();
        imInfo.reset();
        otherUser.reset();
        // A locked state is left unreleased, so a reset during a locked phase does not tear that
        // state down.
        if (!lockedState) {
            currentState.release();
        }
    }

    public String imChannelId() {
        return imInfo.channelId;
    }

    public @NECallType int callType() {
        return imInfo.callType;
    }

    public String getCallId() {
        return callId;
    }

    /**
     * 获取当前用户accId
     */
    public String getCurrentAccId() {
        return currentUser.accId;
    }

    /**
     * 是否是主动呼叫方
     */
    public boolean isCaller() {
        return isCaller;
    }

    /**
     * Runs reset first and then also clears the current user and the settings; appKey is still not
     * cleared.
     */
    public void destroy() {
        reset();
        currentUser.reset();
        configInfo.reset();
    }

    /**
     * The clone gets its own new state objects, which are bound to the clone. Its currentState,
     * however, is the source's state object, so it still refers to the source recorder. The
     * holders are copied field by field, and object fields such as signallingRtcInfo and roomInfo
     * are shared, not duplicated.
     */
    public P2PInfoRecorder cloneNew() {
        P2PInfoRecorder newRecorder = new P2PInfoRecorder();
        newRecorder.appKey = appKey;
        newRecorder.callId = callId;
        newRecorder.isCaller = isCaller;
        newRecorder.currentState = currentState;
        newRecorder.rtcInfo.updateForNew(rtcInfo);
        newRecorder.imInfo.updateForNew(imInfo);
        newRecorder.configInfo.updateForNew(configInfo);
        newRecorder.otherUser.updateForNew(otherUser);
        newRecorder.currentUser.updateForNew(currentUser);
        newRecorder.lockedState = lockedState;
        newRecorder.memberInfoMap.updateForNew(memberInfoMap);
        return newRecorder;
    }

    /**
     * appKey is shortened through InfoFilterUtils.subInfo so the full value does not appear in
     * logs.
     */
    @Override
    public String toString() {
        return "P2PInfoRecorder{"
                + ", idleState="
                + idleState
                + ", calloutState="
                + calloutState
                + ", invitedState="
                + invitedState
                + ", dialogState="
                + dialogState
                + ", version='"
                + version
                + '\''
                + ", lockedState="
                + lockedState
                + ", memberInfoMap="
                + memberInfoMap
                + ", otherUser="
                + otherUser
                + ", currentUser="
                + currentUser
                + ", configInfo="
                + configInfo
                + ", rtcInfo="
                + rtcInfo
                + ", imInfo="
                + imInfo
                + ", appKey='"
                + InfoFilterUtils.subInfo(appKey)
                + '\''
                + ", callId='"
                + callId
                + '\''
                + ", isCaller="
                + isCaller
                + ", currentState="
                + currentState
                + '}';
    }

    /**
     * 用户的id信息
     */
    public static class UserInfo {
        /**
         * 用户ID
         */
        String accId;
        /**
         * 用户RTC ID
         */
        long rtcUid = 0;

        /**
         * Private, but the outer class can still call it; reset and destroy use it to empty the
         * record in place.
         */
        private void reset() {
            accId = null;
            rtcUid = 0;
        }

        public void updateForNew(UserInfo other) {
            this.rtcUid = other.rtcUid;
            this.accId = other.accId;
        }

        @Override
        public String toString() {
            return "UserInfo{" + "accId='" + accId + '\'' + ", rtcUid=" + rtcUid + '}';
        }
    }

    /**
     * reset restores exactly the field initialiser values, so a new default must be changed in
     * both places to stay consistent.
     */
    public static class ConfigInfo {

        /**
         * 是否允许语音转视频，默认false
         */
        boolean audio2Video = false;
        /**
         * 是否允许视频转语音，默认false
         */
        boolean video2Audio = false;
        /**
         * Read through isEnableJoinRtcWhenCall(); toString prints it under the key
         * enableAutoJoinWhenCalled.
         */
        boolean enableJoinRtcWhenCall = false;
        /**
         * 是否允许通过信令离线通知，默认true
         */
        boolean enableSignalOffline = true;
        /**
         * 呼叫超时时长
         */
        long timeout = DEFAULT_TIME_OUT;

        /**
         * Returned as is by initRtcMode(); both the initialiser and reset use 1.
         */
        int initRtcMode = 1;
        boolean enableRtcFastCall = true;

        private void reset() {
            audio2Video = false;
            video2Audio = false;
            enableJoinRtcWhenCall = false;
            enableSignalOffline = true;
            timeout = DEFAULT_TIME_OUT;
            initRtcMode = 1;
            enableRtcFastCall = true;
        }

        /**
         * Copies all seven settings; a new setting field must also be added here or clones will
         * keep its default.
         */
        public void updateForNew(ConfigInfo src) {
            this.audio2Video = src.audio2Video;
            this.video2Audio = src.video2Audio;
            this.enableJoinRtcWhenCall = src.enableJoinRtcWhenCall;
            this.enableSignalOffline = src.enableSignalOffline;
            this.timeout = src.timeout;
            this.initRtcMode = src.initRtcMode;
            this.enableRtcFastCall = src.enableRtcFastCall;
        }

        @Override
        public String toString() {
            return "ConfigInfo{"
                    + "audio2Video="
                    + audio2Video
                    + ", video2Audio="
                    + video2Audio
                    + ", enableAutoJoinWhenCalled="
                    + enableJoinRtcWhenCall
                    + ", enableSignalOffline="
                    + enableSignalOffline
                    + ", timeout="
                    + timeout
                    + ", initRtcMode="
                    + initRtcMode
                    + ", enableRtcFastCall="
                    + enableRtcFastCall
                    + '}';
        }
    }

    public static class RtcInfo {
        /**
         * RTC 的ChannelName
         */
        String channelName;
        /**
         * RTC channelId
         */
        long channelId;
        /**
         * RTC 请求向服务器请求的json
         */
        String requestForChannelInfo;

        /**
         * Source of the RTC params, token and token TTL returned by the outer getters; null means
         * none has been received for this call.
         */
        V2NIMSignallingRtcInfo signallingRtcInfo;

        /**
         * Clears all four fields, so the outer token getters fall back to null or 0 after reset.
         */
        private void reset() {
            channelId = 0;
            channelName = null;
            requestForChannelInfo = null;
            signallingRtcInfo = null;
        }

        public void updateForNew(RtcInfo src) {
            this.channelName = src.channelName;
            this.channelId = src.channelId;
            this.requestForChannelInfo = src.requestForChannelInfo;
            this.signallingRtcInfo = src.signallingRtcInfo;
        }

        @Override
        public String toString() {
            // requestForChannelInfo is passed through InfoFilterUtils.subInfo with 0.1 before
            // printing, while the other fields are printed in full.
            return "RtcInfo{"
                    + "channelName='"
                    + channelName
                    + '\''
                    + ", channelId='"
                    + channelId
                    + '\''
                    + ", requestForChannelInfo='"
                    + InfoFilterUtils.subInfo(requestForChannelInfo, 0.1)
                    + '\''
                    + ", signallingRtcInfo="
                    + signallingRtcInfo
                    + '\''
                    + '}';
        }
    }

    public static class IMInfo {
        /**
         * IM 的 channel
         */
        String channelId;
        /**
         * IM channel 名字
         */
        String channelName;

        String extraInfo;

        String requestId;

        String globalExtraCopy = null;

        @NECallType
        int callType;

        V2NIMSignallingRoomInfo roomInfo;

        /**
         * callType goes back to NECallType.AUDIO instead of keeping the last call's type.
         */
        private void reset() {
            channelId = null;
            channelName = null;
            extraInfo = null;
            requestId = null;
            globalExtraCopy = null;
            callType = NECallType.AUDIO;
            roomInfo = null;
        }

        /**
         * Copies field by field; roomInfo is shared by reference with the source.
         */
        public void updateForNew(IMInfo src) {
            this.channelId = src.channelId;
            this.channelName = src.channelName;
            this.extraInfo = src.extraInfo;
            this.requestId = src.requestId;
            this.globalExtraCopy = src.globalExtraCopy;
            this.callType = src.callType;
            this.roomInfo = src.roomInfo;
        }

        @Override
        public String toString() {
            return "IMInfo{"
                    + "channelId='"
                    + channelId
                    + '\''
                    + ", channelName='"
                    + channelName
                    + '\''
                    + ", extraInfo='"
                    + extraInfo
                    + '\''
                    + ", requestId='"
                    + requestId
                    + '\''
                    + ", globalExtraCopy='"
                    + globalExtraCopy
                    + '\''
                    + ", callType="
                    + callType
                    + ", roomInfo="
                    + roomInfo
                    + '}';
        }
    }
}

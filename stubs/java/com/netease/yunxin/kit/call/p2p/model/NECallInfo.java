/*
 * Stand-in for NECallInfo of the NetEase call kit, which no registry here serves: what the engine
 * knows of the current (or last) one-to-one call - caller, callee, media type, the RTC channel and
 * the signalling channel with the caller's extra info. Before any call every part is empty.
 */
package com.netease.yunxin.kit.call.p2p.model;

public class NECallInfo {

    public final NEUserInfo callerInfo;
    public final NEUserInfo calleeInfo;
    /** NECallType.AUDIO or VIDEO; 0 before any call. */
    public final int callType;
    public final NERtcInfo rtcInfo;
    public final NESignalInfo signalInfo;

    public NECallInfo() {
        this(new NEUserInfo(null, 0), new NEUserInfo(null, 0), 0, new NERtcInfo(null, 0), new NESignalInfo(null, null, null));
    }

    public NECallInfo(NEUserInfo callerInfo, NEUserInfo calleeInfo, int callType, NERtcInfo rtcInfo, NESignalInfo signalInfo) {
        this.callerInfo = callerInfo;
        this.calleeInfo = calleeInfo;
        this.callType = callType;
        this.rtcInfo = rtcInfo;
        this.signalInfo = signalInfo;
    }

    @Override
    public String toString() {
        return "NECallInfo{callerInfo=" + callerInfo + ", calleeInfo=" + calleeInfo + ", callType=" + callType
                + ", rtcInfo=" + rtcInfo + ", signalInfo=" + signalInfo + "}";
    }

    /** One side of the call: its IM account and its user id in the RTC channel. */
    public static class NEUserInfo {

        public final String accId;
        public final long uid;

        public NEUserInfo(String accId, long uid) {
            this.accId = accId;
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "NEUserInfo{accId=" + accId + ", uid=" + uid + "}";
        }
    }

    /** The RTC channel the media would flow in. */
    public static class NERtcInfo {

        public final String channelName;
        public final long channelId;

        public NERtcInfo(String channelName, long channelId) {
            this.channelName = channelName;
            this.channelId = channelId;
        }

        @Override
        public String toString() {
            return "NERtcInfo{channelName=" + channelName + ", channelId=" + channelId + "}";
        }
    }

    /** The signalling channel of the invitation, with what the caller sent along. */
    public static class NESignalInfo {

        public final String channelId;
        public final String extraInfo;
        public final String globalExtraCopy;

        public NESignalInfo(String channelId, String extraInfo, String globalExtraCopy) {
            this.channelId = channelId;
            this.extraInfo = extraInfo;
            this.globalExtraCopy = globalExtraCopy;
        }

        @Override
        public String toString() {
            return "NESignalInfo{channelId=" + channelId + ", extraInfo=" + extraInfo
                    + ", globalExtraCopy=" + globalExtraCopy + "}";
        }
    }
}

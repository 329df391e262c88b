/*
 * Stand-in for CallParam of the NetEase call kit UI, which no registry here serves: what a call
 * screen shows and places - the media type, caller and callee, whether this side is the callee,
 * the caller's extra info, and free extras the app may keep with the call. The app builds it with
 * callType / calledAccId / callExtraInfo; CallKitUI fills in the rest.
 */
package com.netease.yunxin.nertc.ui.base;

import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.p2p.param.NECallPushConfig;

import java.io.Serializable;
import java.util.Map;

public class CallParam implements Serializable {

    private final int callType;
    private final String callerAccId;
    private final String calledAccId;
    private final boolean isCalled;
    private final String callExtraInfo;
    private final String globalExtraCopy;
    private final NECallPushConfig pushConfig;
    private final String rtcChannelName;
    private Map<String, Object> extras;

    private CallParam(Builder b) {
        callType = b.callType;
        callerAccId = b.callerAccId;
        calledAccId = b.calledAccId;
        isCalled = b.isCalled;
        callExtraInfo = b.callExtraInfo;
        globalExtraCopy = b.globalExtraCopy;
        pushConfig = b.pushConfig;
        rtcChannelName = b.rtcChannelName;
        extras = b.extras;
    }

    public int getCallType() {
        return callType;
    }

    public String getCallerAccId() {
        return callerAccId;
    }

    public String getCalledAccId() {
        return calledAccId;
    }

    /** True on the side that received the invitation. */
    public boolean isCalled() {
        return isCalled;
    }

    /** This side's account. */
    public String getCurrentAccId() {
        return isCalled ? calledAccId : callerAccId;
    }

    public String getCallExtraInfo() {
        return callExtraInfo;
    }

    public String getGlobalExtraCopy() {
        return globalExtraCopy;
    }

    public NECallPushConfig getPushConfig() {
        return pushConfig;
    }

    public String getRtcChannelName() {
        return rtcChannelName;
    }

    /** Null until set. */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "CallParam{callType=" + callType + ", callerAccId=" + callerAccId + ", calledAccId=" + calledAccId
                + ", isCalled=" + isCalled + ", callExtraInfo=" + callExtraInfo + ", extras=" + extras + "}";
    }

    public static class Builder {

        private int callType = NECallType.AUDIO;
        private String callerAccId;
        private String calledAccId;
        private boolean isCalled;
        private String callExtraInfo;
        private String globalExtraCopy;
        private NECallPushConfig pushConfig;
        private String rtcChannelName;
        private Map<String, Object> extras;

        public Builder callType(int callType) {
            this.callType = callType;
            return this;
        }

        public Builder callerAccId(String callerAccId) {
            this.callerAccId = callerAccId;
            return this;
        }

        public Builder calledAccId(String calledAccId) {
            this.calledAccId = calledAccId;
            return this;
        }

        public Builder isCalled(boolean isCalled) {
            this.isCalled = isCalled;
            return this;
        }

        public Builder callExtraInfo(String callExtraInfo) {
            this.callExtraInfo = callExtraInfo;
            return this;
        }

        public Builder globalExtraCopy(String globalExtraCopy) {
            this.globalExtraCopy = globalExtraCopy;
            return this;
        }

        public Builder pushConfig(NECallPushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }

        public Builder rtcChannelName(String rtcChannelName) {
            this.rtcChannelName = rtcChannelName;
            return this;
        }

        public Builder extras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public CallParam build() {
            return new CallParam(this);
        }
    }
}

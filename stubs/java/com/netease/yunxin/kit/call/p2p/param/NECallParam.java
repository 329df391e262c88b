/*
 * Stand-in for NECallParam of the NetEase call kit, which no registry here serves: what
 * NECallEngine.call needs to invite one account (media type, the caller's extra info for the
 * callee, a copy for both sides, push settings, and an RTC channel name; a null name makes the
 * engine pick one).
 */
package com.netease.yunxin.kit.call.p2p.param;

import com.netease.yunxin.kit.call.p2p.model.NECallType;

public class NECallParam {

    public final String accId;
    public final int callType;
    public final String extraInfo;
    public final String globalExtraCopy;
    public final NECallPushConfig pushConfig;
    public final String rtcChannelName;

    private NECallParam(Builder b) {
        accId = b.accId;
        callType = b.callType;
        extraInfo = b.extraInfo;
        globalExtraCopy = b.globalExtraCopy;
        pushConfig = b.pushConfig;
        rtcChannelName = b.rtcChannelName;
    }

    public static class Builder {

        private final String accId;
        private int callType = NECallType.AUDIO;
        private String extraInfo;
        private String globalExtraCopy;
        private NECallPushConfig pushConfig;
        private String rtcChannelName;

        public Builder(String accId) {
            this.accId = accId;
        }

        public Builder callType(int callType) {
            this.callType = callType;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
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

        public NECallParam build() {
            return new NECallParam(this);
        }
    }
}

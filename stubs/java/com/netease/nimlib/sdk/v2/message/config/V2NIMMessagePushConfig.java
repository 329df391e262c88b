/*
 * Stand-in for V2NIMMessagePushConfig of the NetEase IM SDK, which no registry here serves. There
 * is no push channel here; the settings are kept and read back. Push is on by default.
 */
package com.netease.nimlib.sdk.v2.message.config;

import java.util.List;

public class V2NIMMessagePushConfig {

    private final boolean pushEnabled;
    private final boolean pushNickEnabled;
    private final String pushContent;
    private final String pushPayload;
    private final boolean forcePush;
    private final String forcePushContent;
    private final List<String> forcePushAccountIds;

    private V2NIMMessagePushConfig(V2NIMMessagePushConfigBuilder b) {
        pushEnabled = b.pushEnabled;
        pushNickEnabled = b.pushNickEnabled;
        pushContent = b.pushContent;
        pushPayload = b.pushPayload;
        forcePush = b.forcePush;
        forcePushContent = b.forcePushContent;
        forcePushAccountIds = b.forcePushAccountIds;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public boolean isPushNickEnabled() {
        return pushNickEnabled;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushPayload() {
        return pushPayload;
    }

    public boolean isForcePush() {
        return forcePush;
    }

    public String getForcePushContent() {
        return forcePushContent;
    }

    public static class V2NIMMessagePushConfigBuilder {

        private boolean pushEnabled = true;
        private boolean pushNickEnabled = true;
        private String pushContent;
        private String pushPayload;
        private boolean forcePush;
        private String forcePushContent;
        private List<String> forcePushAccountIds;

        private V2NIMMessagePushConfigBuilder() {
        }

        public static V2NIMMessagePushConfigBuilder builder() {
            return new V2NIMMessagePushConfigBuilder();
        }

        public V2NIMMessagePushConfigBuilder withPushEnabled(boolean enabled) {
            pushEnabled = enabled;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withPushNickEnabled(boolean enabled) {
            pushNickEnabled = enabled;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withContent(String content) {
            pushContent = content;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withPayload(String payload) {
            pushPayload = payload;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withForcePush(boolean force) {
            forcePush = force;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withForcePushContent(String content) {
            forcePushContent = content;
            return this;
        }

        /**
         * Keeps the caller's list itself rather than a copy, and unlike the SDK's class, which has
         * a getter for these ids, this stub offers no getter, so the list is never read back.
         */
        public V2NIMMessagePushConfigBuilder withForcePushAccountIds(List<String> accountIds) {
            forcePushAccountIds = accountIds;
            return this;
        }

        public V2NIMMessagePushConfig build() {
            return new V2NIMMessagePushConfig(this);
        }
    }
}

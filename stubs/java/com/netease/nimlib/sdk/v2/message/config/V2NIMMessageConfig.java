/*
 * Stand-in for V2NIMMessageConfig of the NetEase IM SDK, which no registry here serves. The
 * stand-in sends no read receipts, so the flag is only kept.
 */
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageConfig {

    private final boolean readReceiptEnabled;

    private V2NIMMessageConfig(boolean readReceiptEnabled) {
        this.readReceiptEnabled = readReceiptEnabled;
    }

    public static class V2NIMMessageConfigBuilder {

        private boolean readReceiptEnabled;

        private V2NIMMessageConfigBuilder() {
        }

        public static V2NIMMessageConfigBuilder builder() {
            return new V2NIMMessageConfigBuilder();
        }

        public V2NIMMessageConfigBuilder withReadReceiptEnabled(boolean enabled) {
            readReceiptEnabled = enabled;
            return this;
        }

        public V2NIMMessageConfig build() {
            return new V2NIMMessageConfig(readReceiptEnabled);
        }
    }
}

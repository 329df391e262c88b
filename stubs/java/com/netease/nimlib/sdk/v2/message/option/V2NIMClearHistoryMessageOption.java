/*
 * Stand-in for V2NIMClearHistoryMessageOption of the NetEase IM SDK, which no registry here
 * serves.
 */
package com.netease.nimlib.sdk.v2.message.option;

/**
 * Takes only the conversation id; the SDK's option can also set roaming deletion and multi-device
 * sync, which this stub cannot.
 */
public class V2NIMClearHistoryMessageOption {

    private final String conversationId;

    private V2NIMClearHistoryMessageOption(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public static class V2NIMClearHistoryMessageOptionBuilder {

        private final String conversationId;

        private V2NIMClearHistoryMessageOptionBuilder(String conversationId) {
            this.conversationId = conversationId;
        }

        public static V2NIMClearHistoryMessageOptionBuilder builder(String conversationId) {
            return new V2NIMClearHistoryMessageOptionBuilder(conversationId);
        }

        public V2NIMClearHistoryMessageOption build() {
            return new V2NIMClearHistoryMessageOption(conversationId);
        }
    }
}

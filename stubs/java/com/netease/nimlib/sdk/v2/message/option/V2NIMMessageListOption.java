/*
 * Stand-in for V2NIMMessageListOption of the NetEase IM SDK, which no registry here serves: which
 * page of a conversation's history V2NIMMessageService.getMessageList returns. Without an anchor
 * the page starts at the newest (DESC) or oldest (ASC) message; limit 0 means all.
 */
package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;

/**
 * Carries only conversation, anchor, direction and limit; the SDK's list option can also filter by
 * message types and a begin and end time, which this stub gives no way to set.
 */
public class V2NIMMessageListOption {

    private final String conversationId;
    private final V2NIMMessage anchorMessage;
    private final V2NIMMessageQueryDirection direction;
    private final int limit;

    private V2NIMMessageListOption(V2NIMMessageListOptionBuilder b) {
        conversationId = b.conversationId;
        anchorMessage = b.anchorMessage;
        direction = b.direction;
        limit = b.limit;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMMessage getAnchorMessage() {
        return anchorMessage;
    }

    public V2NIMMessageQueryDirection getDirection() {
        return direction;
    }

    public int getLimit() {
        return limit;
    }

    public static class V2NIMMessageListOptionBuilder {

        private final String conversationId;
        private V2NIMMessage anchorMessage;
        private V2NIMMessageQueryDirection direction = V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_DESC;
        private int limit = 50;

        private V2NIMMessageListOptionBuilder(String conversationId) {
            this.conversationId = conversationId;
        }

        public static V2NIMMessageListOptionBuilder builder(String conversationId) {
            return new V2NIMMessageListOptionBuilder(conversationId);
        }

        public V2NIMMessageListOptionBuilder withAnchorMessage(V2NIMMessage anchor) {
            anchorMessage = anchor;
            return this;
        }

        public V2NIMMessageListOptionBuilder withDirection(V2NIMMessageQueryDirection queryDirection) {
            direction = queryDirection;
            return this;
        }

        public V2NIMMessageListOptionBuilder withLimit(int count) {
            limit = count;
            return this;
        }

        public V2NIMMessageListOption build() {
            return new V2NIMMessageListOption(this);
        }
    }
}

/*
 * Stand-in for V2NIMClearHistoryNotification of the NetEase IM SDK, which no registry here serves:
 * the message listeners hear it when a conversation's history has been cleared.
 */
package com.netease.nimlib.sdk.v2.message;

public class V2NIMClearHistoryNotification {

    private final String conversationId;

    public V2NIMClearHistoryNotification(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }
}

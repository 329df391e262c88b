/*
 * Stand-in for V2NIMConversationOperationResult of the NetEase IM SDK, which no registry here
 * serves: a conversation id a batch operation could not apply to, and why.
 */
package com.netease.nimlib.sdk.v2.conversation.result;

import com.netease.nimlib.sdk.v2.V2NIMError;

public class V2NIMConversationOperationResult {

    private final String conversationId;
    private final V2NIMError error;

    public V2NIMConversationOperationResult(String conversationId, V2NIMError error) {
        this.conversationId = conversationId;
        this.error = error;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMError getError() {
        return error;
    }
}

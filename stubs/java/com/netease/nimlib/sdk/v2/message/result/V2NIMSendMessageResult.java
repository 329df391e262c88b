/*
 * Stand-in for V2NIMSendMessageResult of the NetEase IM SDK, which no registry here serves.
 */
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class V2NIMSendMessageResult {

    private final V2NIMMessage message;

    public V2NIMSendMessageResult(V2NIMMessage message) {
        this.message = message;
    }

    /** The sent message, with its server id, time and status. */
    public V2NIMMessage getMessage() {
        return message;
    }
}

/*
 * Stand-in for V2NIMMessageAttachment of the NetEase IM SDK, which no registry here serves. A
 * custom message's attachment is its raw text as given; media attachments build their raw JSON
 * from their fields.
 */
package com.netease.nimlib.sdk.v2.message.attachment;

import java.io.Serializable;

public class V2NIMMessageAttachment implements Serializable {

    private final String raw;

    public V2NIMMessageAttachment(String raw) {
        this.raw = raw;
    }

    public String getRaw() {
        return raw;
    }
}

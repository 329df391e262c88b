/*
 * Stand-in for V2NIMCustomNotification of the NetEase IM SDK, which no registry here serves: a
 * notification with the sender's own content (the app's server sends JSON).
 */
package com.netease.nimlib.sdk.v2.notification;

public class V2NIMCustomNotification {

    private final String content;

    public V2NIMCustomNotification(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Stand-in for V2NIMBroadcastNotification of the NetEase IM SDK, which no registry here serves. The
 * app's listener reads nothing from it.
 */
package com.netease.nimlib.sdk.v2.notification;

public class V2NIMBroadcastNotification {

    private final String content;

    public V2NIMBroadcastNotification(String content) {
        this.content = content;
    }
}

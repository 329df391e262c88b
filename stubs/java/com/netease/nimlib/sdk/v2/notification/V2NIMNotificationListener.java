/*
 * Stand-in for V2NIMNotificationListener of the NetEase IM SDK, which no registry here serves;
 * called on the main looper.
 */
package com.netease.nimlib.sdk.v2.notification;

import java.util.List;

public interface V2NIMNotificationListener {

    void onReceiveCustomNotifications(List<V2NIMCustomNotification> customNotifications);

    void onReceiveBroadcastNotifications(List<V2NIMBroadcastNotification> broadcastNotifications);
}

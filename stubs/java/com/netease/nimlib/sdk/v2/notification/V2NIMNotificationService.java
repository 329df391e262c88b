/*
 * Stand-in for V2NIMNotificationService of the NetEase IM SDK, which no registry here serves.
 * Notifications come only through Cloud.receiveCustomNotification / receiveBroadcastNotification
 * and reach the listeners on the main looper while someone is logged in.
 */
package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.standin.StandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2NIMNotificationService {

    private final List<V2NIMNotificationListener> listeners = new CopyOnWriteArrayList<>();

    V2NIMNotificationService() {
    }

    public void addNotificationListener(V2NIMNotificationListener listener) {
        listeners.add(listener);
    }

    public void removeNotificationListener(V2NIMNotificationListener listener) {
        listeners.remove(listener);
    }

    /** Stand-in hook (Cloud): false when nobody is logged in to receive it. */
    public boolean receive(V2NIMCustomNotification custom, V2NIMBroadcastNotification broadcast) {
        if (NIMClient.getCurrentAccount() == null) {
            return false;
        }
        List<V2NIMNotificationListener> targets = new ArrayList<>(listeners);
        StandIn.main(() -> {
            for (V2NIMNotificationListener listener : targets) {
                if (custom != null) {
                    List<V2NIMCustomNotification> list = new ArrayList<>();
                    list.add(custom);
                    listener.onReceiveCustomNotifications(list);
                }
                if (broadcast != null) {
                    List<V2NIMBroadcastNotification> list = new ArrayList<>();
                    list.add(broadcast);
                    listener.onReceiveBroadcastNotifications(list);
                }
            }
        });
        return true;
    }
}

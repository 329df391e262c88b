/*
 * Stand-in for OnlineStatusManager of the NetEase XKit chat kit, which no registry here serves:
 * which accounts are online, as far as presence events have told. The IM stand-in sends none, so
 * only setOnline (a test or a future presence source) marks an account online.
 */
package com.netease.yunxin.kit.chatkit;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class OnlineStatusManager {

    private static final Set<String> online = ConcurrentHashMap.newKeySet();

    private OnlineStatusManager() {
    }

    public static boolean isOnlineSubscribe(String accountId) {
        return accountId != null && online.contains(accountId);
    }

    public static void setOnline(String accountId, boolean isOnline) {
        if (isOnline) {
            online.add(accountId);
        } else {
            online.remove(accountId);
        }
    }
}

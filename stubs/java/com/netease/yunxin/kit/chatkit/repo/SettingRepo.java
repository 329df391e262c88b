/*
 * Stand-in for SettingRepo of the NetEase XKit chat kit, which no registry here serves: the
 * logged-in account's do-not-disturb setting per peer. The IM stand-in has no setting service, so
 * the settings are kept here, per account, for the life of the process; logged out, calls fail
 * with 403 as the IM services do.
 */
package com.netease.yunxin.kit.chatkit.repo;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SettingRepo {

    private static final Map<String, Set<String>> mutedByAccount = new ConcurrentHashMap<>();

    private SettingRepo() {
    }

    /** true when messages from accountId are muted. */
    public static void getP2PMessageMuteMode(String accountId, FetchCallback<Boolean> callback) {
        String me = NIMClient.getCurrentAccount();
        if (me == null) {
            post(() -> callback.onError(403, "not logged in"));
            return;
        }
        boolean muted;
        synchronized (mutedByAccount) {
            Set<String> muteSet = mutedByAccount.get(me);
            muted = muteSet != null && muteSet.contains(accountId);
        }
        post(() -> callback.onSuccess(muted));
    }

    public static void setP2PMessageMuteMode(String accountId, boolean mute, FetchCallback<Void> callback) {
        String me = NIMClient.getCurrentAccount();
        if (me == null) {
            post(() -> callback.onError(403, "not logged in"));
            return;
        }
        synchronized (mutedByAccount) {
            Set<String> muteSet = mutedByAccount.computeIfAbsent(me, k -> new HashSet<>());
            if (mute) {
                muteSet.add(accountId);
            } else {
                muteSet.remove(accountId);
            }
        }
        post(() -> callback.onSuccess(null));
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

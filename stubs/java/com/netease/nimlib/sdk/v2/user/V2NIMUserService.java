/*
 * Stand-in for V2NIMUserService of the NetEase IM SDK, which no registry here serves. It plays the
 * cloud's user directory in memory: an account is known once it logs in here, sends a message here
 * or is put by Cloud.putUser; a profile holds what was last set for it (its server extension only
 * through Cloud.putUser, as the app's server sets it). The logged-in account can
 * update its own profile and keep a block list (messages from blocked accounts are dropped).
 * Lookups answer the known accounts among those asked for, in the order asked. All callbacks run
 * on the main looper.
 */
package com.netease.nimlib.sdk.v2.user;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;
import com.netease.nimlib.standin.StandIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class V2NIMUserService {

    private final List<V2NIMUserListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, V2NIMUser> directory = new HashMap<>();
    private final Map<String, Set<String>> blockLists = new HashMap<>();

    V2NIMUserService() {
    }

    public void addUserListener(V2NIMUserListener listener) {
        listeners.add(listener);
    }

    public void removeUserListener(V2NIMUserListener listener) {
        listeners.remove(listener);
    }

    public void getUserList(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
                            V2NIMFailureCallback failure) {
        if (account(failure) == null) {
            return;
        }
        List<V2NIMUser> users = new ArrayList<>();
        synchronized (this) {
            for (String id : accountIds) {
                V2NIMUser user = directory.get(id);
                if (user != null && !users.contains(user)) {
                    users.add(user);
                }
            }
        }
        StandIn.succeed(success, users);
    }

    /** The directory is the cloud's, so this answers as getUserList does. */
    public void getUserListFromCloud(List<String> accountIds, V2NIMSuccessCallback<List<V2NIMUser>> success,
                                     V2NIMFailureCallback failure) {
        getUserList(accountIds, success, failure);
    }

    public void updateSelfUserProfile(V2NIMUserUpdateParams params, V2NIMSuccessCallback<Void> success,
                                      V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        V2NIMUser old;
        synchronized (this) {
            old = directory.get(me);
        }
        put(me, params.getName() != null ? params.getName() : old == null ? null : old.getName(),
                params.getAvatar() != null ? params.getAvatar() : old == null ? null : old.getAvatar(),
                old == null ? null : old.getServerExtension());
        StandIn.succeed(success, null);
    }

    public void addUserToBlockList(String accountId, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        V2NIMUser user;
        synchronized (this) {
            boolean added = blockList(me).add(accountId);
            user = directory.containsKey(accountId) ? directory.get(accountId) : new V2NIMUser(accountId, null, null, null);
            if (added) {
                notify(l -> l.onBlockListAdded(user));
            }
        }
        StandIn.succeed(success, null);
    }

    public void removeUserFromBlockList(String accountId, V2NIMSuccessCallback<Void> success,
                                        V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        synchronized (this) {
            if (blockList(me).remove(accountId)) {
                notify(l -> l.onBlockListRemoved(accountId));
            }
        }
        StandIn.succeed(success, null);
    }

    public void getBlockList(V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        List<String> list;
        synchronized (this) {
            list = new ArrayList<>(blockList(me));
        }
        StandIn.succeed(success, list);
    }

    /** Stand-in hook (message service): whether owner has blocked accountId. */
    public synchronized boolean isBlocked(String owner, String accountId) {
        return blockList(owner).contains(accountId);
    }

    /** Stand-in hook (conversation service): the profile held for accountId, or null. */
    public synchronized V2NIMUser knownUser(String accountId) {
        return directory.get(accountId);
    }

    /** Stand-in hook (login, messages): the cloud knows this account, with no profile if new. */
    public synchronized void know(String accountId) {
        if (!directory.containsKey(accountId)) {
            directory.put(accountId, new V2NIMUser(accountId, null, null, null));
        }
    }

    /** Stand-in hook (Cloud.putUser and profile updates): sets a profile, telling the listeners. */
    public synchronized void put(String accountId, String name, String avatar, String serverExtension) {
        V2NIMUser user = new V2NIMUser(accountId, name, avatar, serverExtension);
        directory.put(accountId, user);
        List<V2NIMUser> changed = new ArrayList<>();
        changed.add(user);
        notify(l -> l.onUserProfileChanged(changed));
    }

    private Set<String> blockList(String owner) {
        return blockLists.computeIfAbsent(owner, k -> new LinkedHashSet<>());
    }

    private static String account(V2NIMFailureCallback failure) {
        String me = NIMClient.getCurrentAccount();
        if (me == null) {
            StandIn.fail(failure, StandIn.FORBIDDEN, "not logged in");
        }
        return me;
    }

    private void notify(Consumer<V2NIMUserListener> event) {
        List<V2NIMUserListener> targets = new ArrayList<>(listeners);
        StandIn.main(() -> {
            for (V2NIMUserListener listener : targets) {
                event.accept(listener);
            }
        });
    }
}

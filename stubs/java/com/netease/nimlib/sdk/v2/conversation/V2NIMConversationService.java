/*
 * Stand-in for V2NIMConversationService of the NetEase IM SDK, which no registry here serves.
 * Written from the app's call sites, in one process and in memory, per logged-in account. A
 * conversation comes into being with its first stored message (or createConversation); its last
 * message and update time follow the stored messages, incoming messages count as unread unless it
 * is the current conversation, and it keeps stick-top and server extension until deleted. Deleting
 * keeps the messages unless asked to clear them; a later message brings the conversation back
 * fresh. Batch results list only the ids that failed. All callbacks run on the main looper.
 */
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationUpdate;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.standin.StandIn;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class V2NIMConversationService {

    private static final class State {
        final V2NIMConversationType type;
        boolean stickTop;
        String serverExtension;
        int unread;
        V2NIMMessage lastMessage;
        long updateTime;

        State(V2NIMConversationType type) {
            this.type = type;
        }
    }

    private final List<V2NIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    /** account -> conversation id -> state. */
    private final Map<String, Map<String, State>> byAccount = new HashMap<>();
    private String current;

    V2NIMConversationService() {
    }

    public void addConversationListener(V2NIMConversationListener listener) {
        listeners.add(listener);
    }

    public void removeConversationListener(V2NIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Sticky-top conversations first, then the most recently updated; offset is a list index. */
    public void getConversationList(long offset, int limit, V2NIMSuccessCallback<V2NIMConversationResult> success,
                                    V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        List<V2NIMConversation> all = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, State> entry : mine(me).entrySet()) {
                all.add(snapshot(entry.getKey(), entry.getValue()));
            }
        }
        all.sort(Comparator.comparing((V2NIMConversation c) -> !c.isStickTop())
                .thenComparing(V2NIMConversation::getUpdateTime, Comparator.reverseOrder()));
        int from = (int) Math.min(Math.max(offset, 0), all.size());
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        StandIn.succeed(success, new V2NIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
    }

    public void getConversation(String conversationId, V2NIMSuccessCallback<V2NIMConversation> success,
                                V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        V2NIMConversation conversation;
        synchronized (this) {
            State state = mine(me).get(conversationId);
            conversation = state == null ? null : snapshot(conversationId, state);
        }
        if (conversation == null) {
            StandIn.fail(failure, StandIn.NOT_FOUND, "no conversation " + conversationId);
        } else {
            StandIn.succeed(success, conversation);
        }
    }

    public void createConversation(String conversationId, V2NIMSuccessCallback<V2NIMConversation> success,
                                   V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        if (type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            StandIn.fail(failure, StandIn.INVALID, "bad conversation id " + conversationId);
            return;
        }
        V2NIMMessage last = NIMClient.getService(V2NIMMessageService.class).lastMessage(me, conversationId);
        V2NIMConversation conversation;
        synchronized (this) {
            State state = mine(me).get(conversationId);
            if (state == null) {
                state = new State(type);
                state.lastMessage = last;
                state.updateTime = last != null ? last.getCreateTime() : System.currentTimeMillis();
                mine(me).put(conversationId, state);
                V2NIMConversation created = snapshot(conversationId, state);
                notify(l -> l.onConversationCreated(created));
            }
            conversation = snapshot(conversationId, state);
        }
        StandIn.succeed(success, conversation);
    }

    public void stickTopConversation(String conversationId, boolean stickTop, V2NIMSuccessCallback<Void> success,
                                     V2NIMFailureCallback failure) {
        change(conversationId, state -> state.stickTop = stickTop, success, failure);
    }

    public void updateConversation(String conversationId, V2NIMConversationUpdate update,
                                   V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        change(conversationId, state -> state.serverExtension = update.getServerExtension(), success, failure);
    }

    public void deleteConversation(String conversationId, boolean clearMessage, V2NIMSuccessCallback<Void> success,
                                   V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        ids.add(conversationId);
        if (delete(me, ids, clearMessage).isEmpty()) {
            StandIn.succeed(success, null);
        } else {
            StandIn.fail(failure, StandIn.NOT_FOUND, "no conversation " + conversationId);
        }
    }

    public void deleteConversationListByIds(List<String> conversationIds, boolean clearMessage,
                                            V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success,
                                            V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me != null) {
            StandIn.succeed(success, delete(me, conversationIds, clearMessage));
        }
    }

    /** 0 when nobody is logged in. */
    public synchronized int getTotalUnreadCount() {
        String me = NIMClient.getCurrentAccount();
        return me == null ? 0 : total(me);
    }

    public void clearTotalUnreadCount(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        synchronized (this) {
            clearUnread(me, new ArrayList<>(mine(me).keySet()));
        }
        StandIn.succeed(success, null);
    }

    public void clearUnreadCountByIds(List<String> conversationIds,
                                      V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> success,
                                      V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        List<V2NIMConversationOperationResult> failed;
        synchronized (this) {
            failed = clearUnread(me, conversationIds);
        }
        StandIn.succeed(success, failed);
    }

    /** The conversation on screen (null for none): its incoming messages are read at once. */
    public synchronized void setCurrentConversation(String conversationId) {
        current = conversationId;
        String me = NIMClient.getCurrentAccount();
        if (me != null && conversationId != null && mine(me).containsKey(conversationId)) {
            List<String> ids = new ArrayList<>();
            ids.add(conversationId);
            clearUnread(me, ids);
        }
    }

    /** Stand-in hook (message service): a message was stored in its conversation. */
    public synchronized void messageStored(String account, V2NIMMessage message, boolean incoming) {
        String id = message.getConversationId();
        State state = mine(account).get(id);
        boolean created = state == null;
        if (created) {
            state = new State(message.getConversationType());
            mine(account).put(id, state);
        }
        if (state.lastMessage == null || message.getCreateTime() >= state.lastMessage.getCreateTime()) {
            state.lastMessage = message;
            state.updateTime = Math.max(state.updateTime, message.getCreateTime());
        }
        boolean unread = incoming && !id.equals(current);
        if (unread) {
            state.unread++;
        }
        V2NIMConversation conversation = snapshot(id, state);
        if (created) {
            notify(l -> l.onConversationCreated(conversation));
        } else {
            List<V2NIMConversation> changed = new ArrayList<>();
            changed.add(conversation);
            notify(l -> l.onConversationChanged(changed));
        }
        if (unread) {
            int total = total(account);
            notify(l -> l.onTotalUnreadCountChanged(total));
        }
    }

    /** Stand-in hook (message service): the conversation's history was cleared. */
    public synchronized void historyCleared(String account, String conversationId) {
        State state = mine(account).get(conversationId);
        if (state == null) {
            return;
        }
        boolean hadUnread = state.unread > 0;
        state.lastMessage = null;
        state.unread = 0;
        List<V2NIMConversation> changed = new ArrayList<>();
        changed.add(snapshot(conversationId, state));
        notify(l -> l.onConversationChanged(changed));
        if (hadUnread) {
            int total = total(account);
            notify(l -> l.onTotalUnreadCountChanged(total));
        }
    }

    private void change(String conversationId, Consumer<State> edit, V2NIMSuccessCallback<Void> success,
                        V2NIMFailureCallback failure) {
        String me = account(failure);
        if (me == null) {
            return;
        }
        synchronized (this) {
            State state = mine(me).get(conversationId);
            if (state == null) {
                StandIn.fail(failure, StandIn.NOT_FOUND, "no conversation " + conversationId);
                return;
            }
            edit.accept(state);
            List<V2NIMConversation> changed = new ArrayList<>();
            changed.add(snapshot(conversationId, state));
            notify(l -> l.onConversationChanged(changed));
        }
        StandIn.succeed(success, null);
    }

    private List<V2NIMConversationOperationResult> delete(String account, List<String> conversationIds, boolean clearMessage) {
        List<V2NIMConversationOperationResult> failed = new ArrayList<>();
        List<String> deleted = new ArrayList<>();
        synchronized (this) {
            for (String id : conversationIds) {
                if (mine(account).remove(id) == null) {
                    failed.add(new V2NIMConversationOperationResult(id, new V2NIMError(StandIn.NOT_FOUND, "no conversation " + id)));
                } else {
                    deleted.add(id);
                }
            }
            if (!deleted.isEmpty()) {
                notify(l -> l.onConversationDeleted(deleted));
                int total = total(account);
                notify(l -> l.onTotalUnreadCountChanged(total));
            }
        }
        if (clearMessage) {
            for (String id : deleted) {
                NIMClient.getService(V2NIMMessageService.class).dropMessages(account, id);
            }
        }
        return failed;
    }

    private List<V2NIMConversationOperationResult> clearUnread(String account, List<String> conversationIds) {
        List<V2NIMConversationOperationResult> failed = new ArrayList<>();
        List<V2NIMConversation> changed = new ArrayList<>();
        for (String id : conversationIds) {
            State state = mine(account).get(id);
            if (state == null) {
                failed.add(new V2NIMConversationOperationResult(id, new V2NIMError(StandIn.NOT_FOUND, "no conversation " + id)));
            } else if (state.unread > 0) {
                state.unread = 0;
                changed.add(snapshot(id, state));
            }
        }
        if (!changed.isEmpty()) {
            notify(l -> l.onConversationChanged(changed));
            int total = total(account);
            notify(l -> l.onTotalUnreadCountChanged(total));
        }
        return failed;
    }

    private int total(String account) {
        int total = 0;
        for (State state : mine(account).values()) {
            total += state.unread;
        }
        return total;
    }

    private Map<String, State> mine(String account) {
        return byAccount.computeIfAbsent(account, k -> new LinkedHashMap<>());
    }

    /** A one-to-one conversation shows the peer's name and avatar as the user directory holds them. */
    private static V2NIMConversation snapshot(String id, State state) {
        V2NIMUser peer = state.type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P
                ? NIMClient.getService(V2NIMUserService.class).knownUser(V2NIMConversationIdUtil.conversationTargetId(id))
                : null;
        return new V2NIMConversation(id, state.type, peer == null ? null : peer.getName(),
                peer == null ? null : peer.getAvatar(), state.stickTop, state.serverExtension, state.unread,
                state.lastMessage, state.updateTime);
    }

    private static String account(V2NIMFailureCallback failure) {
        String me = NIMClient.getCurrentAccount();
        if (me == null) {
            StandIn.fail(failure, StandIn.FORBIDDEN, "not logged in");
        }
        return me;
    }

    private void notify(Consumer<V2NIMConversationListener> event) {
        List<V2NIMConversationListener> targets = new ArrayList<>(listeners);
        StandIn.main(() -> {
            for (V2NIMConversationListener listener : targets) {
                event.accept(listener);
            }
        });
    }
}

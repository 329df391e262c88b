/*
 * Stand-in for V2NIMMessageService of the NetEase IM SDK, which no registry here serves. Written
 * from the app's call sites, in one process and in memory, per logged-in account:
 * - sendMessage stores a media attachment's file (file:// URL, progress 0..100), gives the message
 *   its server id, time and status, stores it in its conversation, tells the message listeners
 *   (onSendMessage, once) and the caller. Cloud.rejectNextMessage makes the next send fail with a
 *   given code, as the cloud would reject it; the failed message is stored with that status.
 * - Cloud.receiveMessage delivers a peer's message: the message filter may drop it, else it is
 *   stored (counted unread) and reaches onReceiveMessages. Messages from blocked accounts are dropped.
 * Conversations are derived from the stored messages by V2NIMConversationService. All callbacks
 * run on the main looper.
 */
package com.netease.nimlib.sdk.v2.message;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageFilter;
import com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption;
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.standin.StandIn;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class V2NIMMessageService {

    private final List<V2NIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** account -> conversation id -> messages, oldest first. */
    private final Map<String, Map<String, List<V2NIMMessage>>> byAccount = new HashMap<>();
    private volatile V2NIMMessageFilter filter;
    private V2NIMError nextRejection;
    private long lastId;
    private long lastTime;

    V2NIMMessageService() {
    }

    public void addMessageListener(V2NIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(V2NIMMessageListener listener) {
        listeners.remove(listener);
    }

    public void setMessageFilter(V2NIMMessageFilter messageFilter) {
        filter = messageFilter;
    }

    public void sendMessage(V2NIMMessage message, String conversationId, V2NIMSendMessageParams params,
                            V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure,
                            V2NIMProgressCallback progress) {
        String me = NIMClient.getCurrentAccount();
        if (me == null) {
            StandIn.fail(failure, StandIn.FORBIDDEN, "not logged in");
            return;
        }
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        if (message == null || type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            StandIn.fail(failure, StandIn.INVALID, "no message or bad conversation id " + conversationId);
            return;
        }
        message.place(conversationId, type, me, V2NIMConversationIdUtil.conversationTargetId(conversationId));
        message.setAIConfig(params == null ? null : params.getAIConfig());
        V2NIMMessageFileAttachment file = fileToStore(message);
        if (file == null) {
            finishSend(me, message, null, success, failure);
            return;
        }
        StandIn.io(() -> {
            Exception error = null;
            try {
                file.setUrl(StandIn.store(new File(file.getPath()), null,
                        p -> {
                            if (progress != null) {
                                StandIn.main(() -> progress.onProgress(p));
                            }
                        }));
            } catch (IOException | RuntimeException e) {
                error = e;
            }
            Exception stored = error;
            StandIn.main(() -> finishSend(me, message, stored, success, failure));
        });
    }

    private void finishSend(String me, V2NIMMessage message, Exception storeError,
                            V2NIMSuccessCallback<V2NIMSendMessageResult> success, V2NIMFailureCallback failure) {
        V2NIMError rejection;
        synchronized (this) {
            if (storeError != null) {
                rejection = new V2NIMError(StandIn.IO_FAILED, "attachment not stored: " + storeError);
            } else {
                rejection = nextRejection;
                nextRejection = null;
            }
            message.stamp(nextId(), nextTime(), rejection == null ? StandIn.OK : rejection.getCode());
            store(me, message);
        }
        conversations().messageStored(me, message, false);
        notify(l -> l.onSendMessage(message));
        if (rejection == null) {
            StandIn.succeed(success, new V2NIMSendMessageResult(message));
        } else {
            StandIn.fail(failure, rejection.getCode(), rejection.getDesc());
        }
    }

    /** Stores a message on this device only, as sent by senderId at createTime; no listener hears it. */
    public void insertMessageToLocal(V2NIMMessage message, String conversationId, String senderId, long createTime,
                                     V2NIMSuccessCallback<V2NIMMessage> success, V2NIMFailureCallback failure) {
        String me = NIMClient.getCurrentAccount();
        if (me == null) {
            StandIn.fail(failure, StandIn.FORBIDDEN, "not logged in");
            return;
        }
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        if (message == null || TextUtils.isEmpty(senderId) || type == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            StandIn.fail(failure, StandIn.INVALID, "no message or sender, or bad conversation id " + conversationId);
            return;
        }
        String target = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        message.place(conversationId, type, senderId, senderId.equals(me) ? target : me);
        synchronized (this) {
            message.stamp(null, createTime, StandIn.OK);
            store(me, message);
        }
        conversations().messageStored(me, message, false);
        StandIn.succeed(success, message);
    }

    /** One page of a conversation's stored history, as the option says. */
    public void getMessageList(V2NIMMessageListOption option, V2NIMSuccessCallback<List<V2NIMMessage>> success,
                               V2NIMFailureCallback failure) {
        String me = NIMClient.getCurrentAccount();
        if (me == null) {
            StandIn.fail(failure, StandIn.FORBIDDEN, "not logged in");
            return;
        }
        List<V2NIMMessage> page;
        synchronized (this) {
            page = new ArrayList<>(messagesOf(me, option.getConversationId()));
        }
        int anchor = -1;
        if (option.getAnchorMessage() != null) {
            anchor = indexOf(page, option.getAnchorMessage().getMessageClientId());
        }
        if (option.getDirection() == V2NIMMessageQueryDirection.V2NIM_QUERY_DIRECTION_ASC) {
            page = page.subList(anchor + 1, page.size());
        } else {
            page = page.subList(0, anchor < 0 ? page.size() : anchor);
            page = new ArrayList<>(page);
            Collections.reverse(page);
        }
        if (option.getLimit() > 0 && page.size() > option.getLimit()) {
            page = page.subList(0, option.getLimit());
        }
        StandIn.succeed(success, new ArrayList<>(page));
    }

    /** Deletes a conversation's stored messages; the conversation stays, with nothing unread. */
    public void clearHistoryMessage(V2NIMClearHistoryMessageOption option, V2NIMSuccessCallback<Void> success,
                                    V2NIMFailureCallback failure) {
        String me = NIMClient.getCurrentAccount();
        if (me == null) {
            StandIn.fail(failure, StandIn.FORBIDDEN, "not logged in");
            return;
        }
        String conversationId = option.getConversationId();
        if (V2NIMConversationIdUtil.conversationType(conversationId) == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
            StandIn.fail(failure, StandIn.INVALID, "bad conversation id " + conversationId);
            return;
        }
        dropMessages(me, conversationId);
        conversations().historyCleared(me, conversationId);
        List<V2NIMClearHistoryNotification> cleared = new ArrayList<>();
        cleared.add(new V2NIMClearHistoryNotification(conversationId));
        notify(l -> l.onClearHistoryNotifications(cleared));
        StandIn.succeed(success, null);
    }

    /**
     * Stand-in hook (Cloud.receiveMessage): fromAccount's one-to-one message arrives for the
     * logged-in account. A media file at the attachment's path is stored as the cloud would hold
     * it (its URL set, the sender's path cleared). Returns false when nobody is logged in, the
     * sender is blocked or the filter drops the message.
     */
    public boolean receive(String fromAccount, V2NIMMessage message) {
        String me = NIMClient.getCurrentAccount();
        if (me == null || message == null || TextUtils.isEmpty(fromAccount)
                || NIMClient.getService(V2NIMUserService.class).isBlocked(me, fromAccount)) {
            return false;
        }
        message.place(V2NIMConversationIdUtil.p2pConversationId(fromAccount),
                V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, fromAccount, me);
        V2NIMMessageFileAttachment file = fileToStore(message);
        if (file != null) {
            try {
                file.setUrl(StandIn.store(new File(file.getPath()), null, null));
            } catch (IOException e) {
                throw new IllegalArgumentException("attachment file not readable: " + file.getPath(), e);
            }
            file.setPath(null);
        }
        synchronized (this) {
            message.stamp(nextId(), nextTime(), StandIn.OK);
        }
        V2NIMMessageFilter messageFilter = filter;
        if (messageFilter != null && messageFilter.shouldIgnore(message)) {
            return false;
        }
        synchronized (this) {
            store(me, message);
        }
        NIMClient.getService(V2NIMUserService.class).know(fromAccount);
        conversations().messageStored(me, message, true);
        List<V2NIMMessage> received = new ArrayList<>();
        received.add(message);
        notify(l -> l.onReceiveMessages(received));
        return true;
    }

    /** Stand-in hook (Cloud.rejectNextMessage): the next sent message fails with this code. */
    public synchronized void rejectNext(int code, String desc) {
        nextRejection = new V2NIMError(code, desc);
    }

    /** Stand-in hook (conversation service): forgets a conversation's messages. */
    public synchronized void dropMessages(String account, String conversationId) {
        Map<String, List<V2NIMMessage>> mine = byAccount.get(account);
        if (mine != null) {
            mine.remove(conversationId);
        }
    }

    /** Stand-in hook (conversation service): the newest stored message, or null. */
    public synchronized V2NIMMessage lastMessage(String account, String conversationId) {
        List<V2NIMMessage> list = messagesOf(account, conversationId);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static V2NIMMessageFileAttachment fileToStore(V2NIMMessage message) {
        if (message.getAttachment() instanceof V2NIMMessageFileAttachment) {
            V2NIMMessageFileAttachment file = (V2NIMMessageFileAttachment) message.getAttachment();
            if (TextUtils.isEmpty(file.getUrl()) && !TextUtils.isEmpty(file.getPath())) {
                return file;
            }
        }
        return null;
    }

    private List<V2NIMMessage> messagesOf(String account, String conversationId) {
        return byAccount.computeIfAbsent(account, k -> new HashMap<>())
                .computeIfAbsent(conversationId, k -> new ArrayList<>());
    }

    /** Keeps the list in time order; a message stored again (resent) replaces its old copy. */
    private void store(String account, V2NIMMessage message) {
        List<V2NIMMessage> list = messagesOf(account, message.getConversationId());
        int old = indexOf(list, message.getMessageClientId());
        if (old >= 0) {
            list.remove(old);
        }
        int at = list.size();
        while (at > 0 && list.get(at - 1).getCreateTime() > message.getCreateTime()) {
            at--;
        }
        list.add(at, message);
    }

    private static int indexOf(List<V2NIMMessage> list, String clientId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMessageClientId().equals(clientId)) {
                return i;
            }
        }
        return -1;
    }

    private String nextId() {
        return String.valueOf(++lastId);
    }

    /** Strictly increasing, so messages keep the order they were sent or received in. */
    private long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static V2NIMConversationService conversations() {
        return NIMClient.getService(V2NIMConversationService.class);
    }

    private void notify(Consumer<V2NIMMessageListener> event) {
        List<V2NIMMessageListener> targets = new ArrayList<>(listeners);
        StandIn.main(() -> {
            for (V2NIMMessageListener listener : targets) {
                event.accept(listener);
            }
        });
    }
}

/*
 * Part of the stand-in for the NetEase IM SDK, which no registry here serves (no SDK counterpart).
 * There is no IM cloud here, so this is how the app's own code or a test makes happen what the
 * cloud or the peer would: a peer's message or a server notification arriving, a peer's profile,
 * another client of the account, being kicked offline, the cloud rejecting a message. Everything
 * reaches the app's listeners on the main looper (under Robolectric: idle the main looper).
 *
 *   Cloud.receiveMessage("peer", V2NIMMessageCreator.createTextMessage("hi"));
 *   Cloud.receiveCustomNotification("{\"type\":\"warning\",\"content\":\"...\"}");
 *   Cloud.reset(); // between tests: forget every service, its data and NIMClient.init
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.notification.V2NIMBroadcastNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;

public final class Cloud {

    private Cloud() {
    }

    /**
     * A one-to-one message from fromAccount reaches the logged-in account (filter, store, unread,
     * onReceiveMessages). A media attachment made from a local file is stored and gets its URL.
     * Returns false when nobody is logged in, fromAccount is blocked or the filter drops it.
     */
    public static boolean receiveMessage(String fromAccount, V2NIMMessage message) {
        return NIMClient.getService(V2NIMMessageService.class).receive(fromAccount, message);
    }

    /** A custom notification with this content (the app's server sends JSON); false if logged out. */
    public static boolean receiveCustomNotification(String content) {
        return NIMClient.getService(V2NIMNotificationService.class).receive(new V2NIMCustomNotification(content), null);
    }

    /** A broadcast notification with this content; false if logged out. */
    public static boolean receiveBroadcastNotification(String content) {
        return NIMClient.getService(V2NIMNotificationService.class).receive(null, new V2NIMBroadcastNotification(content));
    }

    /**
     * The profile the cloud holds for accountId, e.g. a peer's name and avatar URL; serverExtension
     * is what the app's server would keep there (JSON such as {"loginCity":"..."}).
     */
    public static void putUser(String accountId, String name, String avatar, String serverExtension) {
        NIMClient.getService(V2NIMUserService.class).put(accountId, name, avatar, serverExtension);
    }

    /** The next message this client sends fails with errorCode (e.g. a server-side refusal). */
    public static void rejectNextMessage(int errorCode, String desc) {
        NIMClient.getService(V2NIMMessageService.class).rejectNext(errorCode, desc);
    }

    /** Another client (device) logs in with accountId; it shows in getLoginClients. */
    public static void otherClientLogin(String accountId, String clientId) {
        NIMClient.getService(V2NIMLoginService.class).otherClientLogin(accountId, new V2NIMLoginClient(clientId));
    }

    /** The cloud logs this client out (onKickedOffline, then status LOGOUT); false if logged out. */
    public static boolean kickOffline(String reasonDesc) {
        return NIMClient.getService(V2NIMLoginService.class).kickedOffline(reasonDesc);
    }

    /** Forgets every service with its listeners and data, and NIMClient.init, as a new process. */
    public static void reset() {
        StandIn.reset();
    }
}

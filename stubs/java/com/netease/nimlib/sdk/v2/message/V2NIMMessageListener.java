/*
 * Stand-in for V2NIMMessageListener of the NetEase IM SDK, which no registry here serves; called
 * on the main looper. The stand-in calls onReceiveMessages, onSendMessage (once per send, with the
 * final status) and onClearHistoryNotifications; it has no receipts, revoking, pins, quick
 * comments, deletions or edits, so the other methods are never called.
 */
package com.netease.nimlib.sdk.v2.message;

import java.util.List;

public interface V2NIMMessageListener {

    void onReceiveMessages(List<V2NIMMessage> messages);

    void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> readReceipts);

    void onReceiveTeamMessageReadReceipts(List<V2NIMTeamMessageReadReceipt> readReceipts);

    void onMessageRevokeNotifications(List<V2NIMMessageRevokeNotification> revokeNotifications);

    void onMessagePinNotification(V2NIMMessagePinNotification pinNotification);

    void onMessageQuickCommentNotification(V2NIMMessageQuickCommentNotification quickCommentNotification);

    void onMessageDeletedNotifications(List<V2NIMMessageDeletedNotification> deletedNotifications);

    void onClearHistoryNotifications(List<V2NIMClearHistoryNotification> clearHistoryNotifications);

    void onSendMessage(V2NIMMessage message);

    void onReceiveMessagesModified(List<V2NIMMessage> messages);
}

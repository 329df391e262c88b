/*
 * Stand-in for IConversationCallback of the NetEase XKit conversation kit, which no registry here
 * serves: hears the total of unread messages over all conversations, at the start and on change.
 */
package com.netease.yunxin.kit.conversationkit.ui.page.interfaces;

public interface IConversationCallback {

    void updateUnreadCount(int unreadCount);
}

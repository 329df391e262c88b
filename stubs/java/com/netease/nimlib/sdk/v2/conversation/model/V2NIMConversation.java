/*
 * Stand-in for V2NIMConversation of the NetEase IM SDK, which no registry here serves: a snapshot
 * of a conversation as the conversation service derives it from the stored messages (and, for a
 * one-to-one conversation, the peer's profile).
 */
package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class V2NIMConversation {

    private final String conversationId;
    private final V2NIMConversationType type;
    private final String name;
    private final String avatar;
    private final boolean stickTop;
    private final String serverExtension;
    private final int unreadCount;
    private final V2NIMMessage lastMessage;
    private final long updateTime;

    public V2NIMConversation(String conversationId, V2NIMConversationType type, String name, String avatar,
                             boolean stickTop, String serverExtension, int unreadCount, V2NIMMessage lastMessage,
                             long updateTime) {
        this.conversationId = conversationId;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.stickTop = stickTop;
        this.serverExtension = serverExtension;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.updateTime = updateTime;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMConversationType getType() {
        return type;
    }

    /** The peer's name for a one-to-one conversation, null when unknown. */
    public String getName() {
        return name;
    }

    /** The peer's avatar URL for a one-to-one conversation, null when unknown. */
    public String getAvatar() {
        return avatar;
    }

    public boolean isStickTop() {
        return stickTop;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** The newest stored message, null when the history is empty. */
    public V2NIMMessage getLastMessage() {
        return lastMessage;
    }

    /** Time of the newest message or of the last change, in ms. */
    public long getUpdateTime() {
        return updateTime;
    }
}

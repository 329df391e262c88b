/*
 * Stand-in for V2NIMMessage of the NetEase IM SDK, which no registry here serves. Made by
 * V2NIMMessageCreator with a client id; the message service fills in the conversation, sender,
 * receiver, server id, time and status when it sends, stores or receives it. Serializable, as the
 * app puts messages into Intents.
 */
package com.netease.nimlib.sdk.v2.message;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageAIConfigParams;

import java.io.Serializable;

public class V2NIMMessage implements Serializable {

    private final String messageClientId;
    private final V2NIMMessageType messageType;
    private String messageId;
    private String senderId;
    private String receiverId;
    private String conversationId;
    private V2NIMConversationType conversationType;
    private String text;
    private V2NIMMessageAttachment attachment;
    private String serverExtension;
    private long createTime;
    private V2NIMMessageStatus messageStatus = new V2NIMMessageStatus(0);
    private V2NIMMessageAIConfigParams aiConfig;

    V2NIMMessage(String messageClientId, V2NIMMessageType messageType, String text, V2NIMMessageAttachment attachment) {
        this.messageClientId = messageClientId;
        this.messageType = messageType;
        this.text = text;
        this.attachment = attachment;
        this.createTime = System.currentTimeMillis();
    }

    public String getMessageClientId() {
        return messageClientId;
    }

    /** The id the service gives a sent or received message; null before. */
    public String getMessageId() {
        return messageId;
    }

    public V2NIMMessageType getMessageType() {
        return messageType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(V2NIMMessageAttachment attachment) {
        this.attachment = attachment;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public long getCreateTime() {
        return createTime;
    }

    public V2NIMMessageStatus getMessageStatus() {
        return messageStatus;
    }

    /** The AI config the message was sent with, null for an ordinary message. */
    public V2NIMMessageAIConfigParams getAIConfig() {
        return aiConfig;
    }

    void place(String conversationId, V2NIMConversationType conversationType, String senderId, String receiverId) {
        this.conversationId = conversationId;
        this.conversationType = conversationType;
        this.senderId = senderId;
        this.receiverId = receiverId;
    }

    void stamp(String messageId, long createTime, int errorCode) {
        this.messageId = messageId;
        this.createTime = createTime;
        this.messageStatus = new V2NIMMessageStatus(errorCode);
    }

    void setAIConfig(V2NIMMessageAIConfigParams aiConfig) {
        this.aiConfig = aiConfig;
    }

    @Override
    public String toString() {
        return "V2NIMMessage{" + messageClientId + ", " + messageType + ", " + conversationId + ", from=" + senderId + "}";
    }
}

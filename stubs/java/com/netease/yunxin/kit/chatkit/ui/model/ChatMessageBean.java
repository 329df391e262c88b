/*
 * Stand-in for ChatMessageBean of the NetEase XKit chat kit, which no registry here serves: one
 * row of the chat's message list.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

public class ChatMessageBean {

    private final IMMessageInfo messageData;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }

    public V2NIMMessage getMessage() {
        return messageData.getMessage();
    }

    public String getMsgClientId() {
        return messageData.getMessageClientId();
    }
}

/*
 * Stand-in for IMMessageInfo of the NetEase XKit chat kit, which no registry here serves: a message
 * as the chat kit shows it, with the parsed custom attachment (for custom messages whose type the
 * app registered) and any data a view attaches to it.
 */
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.IMKitCustomFactory;

public class IMMessageInfo {

    private final V2NIMMessage message;
    private CustomAttachment attachment;
    private boolean attachmentParsed;
    private Object customData;

    public IMMessageInfo(V2NIMMessage message) {
        this.message = message;
    }

    public V2NIMMessage getMessage() {
        return message;
    }

    public String getMessageClientId() {
        return message.getMessageClientId();
    }

    /** The custom attachment of a custom message of a registered type, else null. */
    public CustomAttachment getAttachment() {
        if (!attachmentParsed) {
            attachmentParsed = true;
            if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM && message.getAttachment() != null) {
                attachment = IMKitCustomFactory.parseCustomAttachment(message.getAttachment().getRaw());
            }
        }
        return attachment;
    }

    public Object getCustomData() {
        return customData;
    }

    public void setCustomData(Object customData) {
        this.customData = customData;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IMMessageInfo && getMessageClientId().equals(((IMMessageInfo) o).getMessageClientId());
    }

    @Override
    public int hashCode() {
        return getMessageClientId().hashCode();
    }
}

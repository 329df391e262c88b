/*
 * Stand-in for V2NIMConversationUpdate of the NetEase IM SDK, which no registry here serves.
 */
package com.netease.nimlib.sdk.v2.conversation.params;

public class V2NIMConversationUpdate {

    private String serverExtension;

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public String getServerExtension() {
        return serverExtension;
    }
}

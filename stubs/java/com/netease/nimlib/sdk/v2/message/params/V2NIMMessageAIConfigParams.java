/*
 * Stand-in for V2NIMMessageAIConfigParams of the NetEase IM SDK, which no registry here serves.
 * The stand-in has no AI service: a message sent with these params only carries them
 * (V2NIMMessage.getAIConfig).
 */
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallContent;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelCallMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2NIMMessageAIConfigParams implements Serializable {

    private final String accountId;
    private V2NIMAIModelCallContent content;
    private boolean aiStream;
    private ArrayList<V2NIMAIModelCallMessage> messages;

    public V2NIMMessageAIConfigParams(String accountId) {
        this.accountId = accountId;
    }

    public void setContent(V2NIMAIModelCallContent content) {
        this.content = content;
    }

    public void setAIStream(boolean aiStream) {
        this.aiStream = aiStream;
    }

    public void setMessages(List<V2NIMAIModelCallMessage> messages) {
        this.messages = messages == null ? null : new ArrayList<>(messages);
    }
}

/*
 * Stand-in for ChatUIConfig of the NetEase XKit chat kit, which no registry here serves: the app's
 * settings for every chat page opened after ChatKitClient.setChatUIConfig.
 */
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu;

public class ChatUIConfig {

    /** Hears which conversation a chat page shows. */
    public interface ChatListener {
        void onConversationChange(String accountId, V2NIMConversationType type);
    }

    public MessageProperties messageProperties;
    public IChatPopMenu chatPopMenu;
    public ChatListener chatListener;
}

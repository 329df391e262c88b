/*
 * Part of the stand-in for the NetEase XKit chat kit, which no registry here serves: the chat
 * page's view, laid out by the app's fun_chat_view - title bar, message list and input bar (the
 * multi-select and rich-text bars stay hidden, as the stand-in has neither mode).
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorreno.bwyysc.R;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public class FunChatView extends FrameLayout {

    private final BackTitleBar titleBar;
    private final View titleLayout;
    private final ChatMessageListView messageListView;
    private final MessageBottomLayout inputView;
    private final View multiSelectLayout;

    public FunChatView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fun_chat_view, this, true);
        titleBar = findViewById(R.id.titleBar);
        titleLayout = findViewById(R.id.titleLayout);
        messageListView = findViewById(R.id.messageView);
        inputView = findViewById(R.id.chatBottomInputLayout);
        multiSelectLayout = findViewById(R.id.chatMsgMultiSelectLayout);
        multiSelectLayout.setVisibility(GONE);
        findViewById(R.id.chatRichLayout).setVisibility(GONE);
    }

    public BackTitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitleBarVisible(boolean visible) {
        titleLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public ChatMessageListView getMessageListView() {
        return messageListView;
    }

    public MessageBottomLayout getInputView() {
        return inputView;
    }

    public boolean isMultiSelect() {
        return multiSelectLayout.getVisibility() == VISIBLE;
    }

    public void clearMessageList() {
        messageListView.clearMessageList();
    }

    public void updateMessageStatus(ChatMessageBean bean) {
        messageListView.updateMessageStatus(bean);
    }
}

/*
 * Stand-in for ChatMessageListView of the NetEase XKit chat kit, which no registry here serves: the
 * chat's RecyclerView over a ChatMessageAdapter (made with the view), newest at the bottom.
 * hasMoreNewerMessages tells whether the list shows an older part of the history with newer
 * messages not loaded; the chat page clears it when it loads the newest.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.adapter.ChatMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageListView extends RecyclerView {

    private final ChatMessageAdapter messageAdapter = new ChatMessageAdapter();
    private boolean hasMoreNewerMessages;

    public ChatMessageListView(@NonNull Context context) {
        this(context, null);
    }

    public ChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        super.setAdapter(messageAdapter);
    }

    public ChatMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        messageAdapter.setItemClickListener(listener);
    }

    public void setMessageProperties(MessageProperties properties) {
        messageAdapter.setMessageProperties(properties);
    }

    public boolean hasMoreNewerMessages() {
        return hasMoreNewerMessages;
    }

    public void setHasMoreNewerMessages(boolean hasMoreNewerMessages) {
        this.hasMoreNewerMessages = hasMoreNewerMessages;
    }

    public void appendMessageList(List<ChatMessageBean> list) {
        appendMessageList(list, true);
    }

    public void appendMessageList(List<ChatMessageBean> list, boolean needToScrollEnd) {
        messageAdapter.appendMessages(list);
        if (needToScrollEnd) {
            scrollToEnd();
        }
    }

    /** Older messages (oldest first) go on top; the view keeps its place. */
    public void addMessageListForward(List<ChatMessageBean> list) {
        messageAdapter.forwardMessages(list);
    }

    public void insertMessage(ChatMessageBean bean) {
        if (messageAdapter.insertMessageSortByTime(bean) == -1) {
            scrollToEnd();
        }
    }

    public void updateMessage(String messageClientId, Object payload) {
        if (TextUtils.isEmpty(messageClientId)) {
            return;
        }
        ChatMessageBean bean = messageAdapter.searchMessage(messageClientId);
        if (bean != null) {
            messageAdapter.updateMessage(bean, payload);
        }
    }

    public void updateMessageStatus(ChatMessageBean bean) {
        if (messageAdapter.updateMessageStatus(bean) < 0) {
            scrollToEnd();
        }
    }

    public void clearMessageList() {
        messageAdapter.clearMessageList();
    }

    public void scrollToEnd() {
        Adapter<?> adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0) {
            scrollToPosition(count - 1);
        }
    }

    public void scrollToMessage(String messageClientId) {
        int position = messageAdapter.searchMessagePosition(messageClientId);
        if (position >= 0) {
            scrollToPosition(position);
        }
    }

    /** The listed messages of this V2NIMMessageType value, oldest first. */
    public List<ChatMessageBean> filterMessagesByType(int messageType) {
        List<ChatMessageBean> result = new ArrayList<>();
        for (ChatMessageBean bean : messageAdapter.getMessageList()) {
            if (bean.getMessage().getMessageType().getValue() == messageType) {
                result.add(bean);
            }
        }
        return result;
    }
}

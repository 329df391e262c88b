/*
 * Stand-in for ChatMessageAdapter of the NetEase XKit chat kit, which no registry here serves: the
 * chat's messages in time order (oldest first), one row each. A custom message whose type the app
 * registered a view holder for (ChatKitClient.addCustomViewHolder) shows in that holder, made
 * through its (ChatBaseMessageViewHolderBinding, int viewType) constructor; every other message in
 * FunChatBaseMessageViewHolder. A message is in the list once, by client id.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageReader;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.CommonBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMessageAdapter extends RecyclerView.Adapter<CommonBaseMessageViewHolder> {

    /** View types of custom messages with a registered holder are this plus the custom type. */
    public static final int CUSTOM_VIEW_TYPE_BASE = 1000;

    private final List<ChatMessageBean> messageList = new ArrayList<>();
    /** The listed messages by client id. */
    public final Map<String, ChatMessageBean> messagesMap = new HashMap<>();
    private IMessageItemClickListener itemClickListener;
    private IMessageReader messageReader;
    private MessageProperties messageProperties;
    private V2NIMTeam teamInfo;

    @Override
    public int getItemViewType(int position) {
        ChatMessageBean bean = messageList.get(position);
        if (bean.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            CustomAttachment attachment = bean.getMessageData().getAttachment();
            if (attachment != null && ChatKitClient.getCustomViewHolder(attachment.getCustomType()) != null) {
                return CUSTOM_VIEW_TYPE_BASE + attachment.getCustomType();
            }
        }
        return bean.getMessage().getMessageType().getValue();
    }

    @NonNull
    @Override
    public CommonBaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatBaseMessageViewHolderBinding binding =
                ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Class<? extends CommonBaseMessageViewHolder> custom =
                viewType >= CUSTOM_VIEW_TYPE_BASE ? ChatKitClient.getCustomViewHolder(viewType - CUSTOM_VIEW_TYPE_BASE) : null;
        if (custom != null) {
            try {
                return custom.getConstructor(ChatBaseMessageViewHolderBinding.class, int.class).newInstance(binding, viewType);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + custom.getName(), e);
            }
        }
        return new FunChatBaseMessageViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonBaseMessageViewHolder holder, int position) {
        prepare(holder, position);
        holder.bindData(messageList.get(position), position > 0 ? messageList.get(position - 1) : null);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonBaseMessageViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        prepare(holder, position);
        holder.bindPayload(messageList.get(position), position > 0 ? messageList.get(position - 1) : null, payloads);
    }

    private void prepare(CommonBaseMessageViewHolder holder, int position) {
        holder.setPosition(position);
        holder.setProperties(messageProperties);
        holder.setItemClickListener(itemClickListener);
        ChatMessageBean bean = messageList.get(position);
        String sender = bean.getMessage().getSenderId();
        if (messageReader != null && sender != null && !sender.equals(NIMClient.getCurrentAccount())) {
            messageReader.messageRead(bean.getMessageData());
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setMessageReader(IMessageReader reader) {
        messageReader = reader;
    }

    public void setMessageProperties(MessageProperties properties) {
        messageProperties = properties;
    }

    /** The team a team chat shows; a one-to-one chat has none. */
    public void setTeamInfo(V2NIMTeam team) {
        teamInfo = team;
    }

    /** The live list, oldest first. */
    public List<ChatMessageBean> getMessageList() {
        return messageList;
    }

    public ChatMessageBean getFirstMessage() {
        return messageList.isEmpty() ? null : messageList.get(0);
    }

    public ChatMessageBean getLastMessage() {
        return messageList.isEmpty() ? null : messageList.get(messageList.size() - 1);
    }

    public int getMessageIndex(ChatMessageBean bean) {
        return bean == null ? -1 : searchMessagePosition(bean.getMsgClientId());
    }

    public ChatMessageBean searchMessage(String messageClientId) {
        return messagesMap.get(messageClientId);
    }

    public int searchMessagePosition(String messageClientId) {
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).getMsgClientId().equals(messageClientId)) {
                return i;
            }
        }
        return -1;
    }

    public void appendMessage(ChatMessageBean bean) {
        List<ChatMessageBean> one = new ArrayList<>();
        one.add(bean);
        appendMessages(one);
    }

    /** Adds at the end the messages not listed yet; listed ones are updated in place. */
    public void appendMessages(List<ChatMessageBean> beans) {
        int start = messageList.size();
        for (ChatMessageBean bean : beans) {
            if (!replace(bean, null)) {
                messageList.add(bean);
                messagesMap.put(bean.getMsgClientId(), bean);
            }
        }
        if (messageList.size() > start) {
            notifyItemRangeInserted(start, messageList.size() - start);
        }
    }

    /** Adds older messages (oldest first) at the top; listed ones are updated in place. */
    public void forwardMessages(List<ChatMessageBean> beans) {
        List<ChatMessageBean> added = new ArrayList<>();
        for (ChatMessageBean bean : beans) {
            if (!replace(bean, null)) {
                added.add(bean);
                messagesMap.put(bean.getMsgClientId(), bean);
            }
        }
        if (!added.isEmpty()) {
            messageList.addAll(0, added);
            notifyItemRangeInserted(0, added.size());
        }
    }

    /**
     * Inserts by the message's time; the index it went to, or -1 when it went last (the newest).
     * A listed message is updated in place and its index returned.
     */
    public int insertMessageSortByTime(ChatMessageBean bean) {
        int old = searchMessagePosition(bean.getMsgClientId());
        if (old >= 0) {
            replace(bean, null);
            return old;
        }
        long time = bean.getMessage().getCreateTime();
        int at = messageList.size();
        while (at > 0 && messageList.get(at - 1).getMessage().getCreateTime() > time) {
            at--;
        }
        messageList.add(at, bean);
        messagesMap.put(bean.getMsgClientId(), bean);
        notifyItemInserted(at);
        return at == messageList.size() - 1 ? -1 : at;
    }

    /** Shows the message's new state; the index, or -1 when it was not listed and went last. */
    public int updateMessageStatus(ChatMessageBean bean) {
        int index = searchMessagePosition(bean.getMsgClientId());
        if (index >= 0) {
            replace(bean, null);
            return index;
        }
        appendMessage(bean);
        return -1;
    }

    public void updateMessage(ChatMessageBean bean, Object payload) {
        replace(bean, payload);
    }

    public void removeMessage(ChatMessageBean bean) {
        int index = getMessageIndex(bean);
        if (index >= 0) {
            messageList.remove(index);
            messagesMap.remove(bean.getMsgClientId());
            notifyItemRemoved(index);
            if (index < messageList.size()) {
                notifyItemChanged(index);
            }
        }
    }

    public void clearMessageList() {
        int count = messageList.size();
        messageList.clear();
        messagesMap.clear();
        notifyItemRangeRemoved(0, count);
    }

    private boolean replace(ChatMessageBean bean, Object payload) {
        int index = searchMessagePosition(bean.getMsgClientId());
        if (index < 0) {
            return false;
        }
        messageList.set(index, bean);
        messagesMap.put(bean.getMsgClientId(), bean);
        notifyItemChanged(index, payload);
        return true;
    }
}

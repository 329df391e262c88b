/*
 * Wraps a chat message adapter so that any number of fixed views sit above the messages in one
 * RecyclerView. Positions below headerViews.size() are headers, and every later position is
 * shifted back by that count before it reaches the wrapped adapter, for view types, binding and
 * change notices alike. Each header gets its own view type derived from its index, so
 * onCreateViewHolder can find the view again. Every holder callback returns early for header
 * holders and casts the rest to the wrapped adapter's holder type. Message edits are delegated to
 * the wrapped adapter, whose own notifications the observer forwards with the header count added.
 */
package com.dorreno.bwyysc.yysc.message.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageReader;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.message.adapter.ChatMessageAdapter;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.CommonBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 支持顶部 Header View 的 RecyclerView Adapter 包装类
 * 用于在 ChatMessageAdapter 的消息列表顶部添加自定义 Header
 */
public class HeaderChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Logger log = LoggerFactory.getLogger(HeaderChatMessageAdapter.class);

    // 原始的消息 Adapter
    public final ChatMessageAdapter originalAdapter;

    // 存储所有 Header View 的列表
    public final List<View> headerViews = new ArrayList<>();

    // 存储每个 Header View 的类型 key（可用于区分不同类型的 Header）
    public final List<String> headerViewTypes = new ArrayList<>();
    // 是否存在 Header（用于内部索引偏移）
    public boolean hasHeader;

    // Header 的预留 ViewType 起始值
    public static final int TYPE_HEADER = -1000;

    /**
     * 构造函数
     *
     * @param originalAdapter 原始的 ChatMessageAdapter 实例
     */
    public HeaderChatMessageAdapter(ChatMessageAdapter originalAdapter) {
        this.originalAdapter = originalAdapter;
        // Only adjustPosition reads hasHeader; the observer, view types and binding add or
        // subtract headerViews.size() regardless of it.
        this.hasHeader = true;

        // 注册数据变化观察者：将原 Adapter 的更新通知转发给外层 Adapter，并自动偏移索引
        originalAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged(); // 全量刷新
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // 偏移 Header 数量，更新对应范围
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // 偏移 Header 数量，插入对应位置
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // 偏移 Header 数量，删除对应位置
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // 偏移 Header 数量，移动对应位置
                int headerCount = headerViews.size();
                // The offset uses the header count at notification time, so with one header a move
                // of message 0 to 3 is reported as position 1 to 4.
                notifyItemMoved(fromPosition + headerCount, toPosition + headerCount);
            }
        });
    }

    /**
     * 将原始消息列表的索引转换为外部位置
     */
    public final int adjustPosition(int position) {
        // Adds the header count when hasHeader is set; for example, original index 4 with two
        // headers becomes 6.
        return hasHeader ? position + headerViews.size() : position;
    }

    /**
     * 通知原始消息项数据变化（带偏移）
     */
    public void notifyItemChangedInOriginal(int originalIndex, Object payload) {
        // Callers pass indexes into the wrapped adapter's message list, and the offset makes the
        // notice land on the matching outer row.
        notifyItemChanged(adjustPosition(originalIndex), payload);
    }

    /**
     * 通知原始消息项插入（带偏移）
     */
    public void notifyItemInsertedInOriginal(int originalIndex) {
        notifyItemInserted(adjustPosition(originalIndex));
    }

    /**
     * 通知原始消息项删除（带偏移）
     */
    public void notifyItemRemovedInOriginal(int originalIndex) {
        notifyItemRemoved(adjustPosition(originalIndex));
    }

    /**
     * 通知原始消息项范围变化（带偏移）
     */
    public void notifyItemRangeChangedInOriginal(int startIndex, int itemCount, Object payload) {
        notifyItemRangeChanged(adjustPosition(startIndex), itemCount, payload);
    }

    /**
     * 添加 Header View 到消息列表顶部（无类型标识）
     *
     * @param headerView 要添加的 Header View
     */
    public void addHeaderView(View headerView) {
        addHeaderView(headerView, null);
    }

    /**
     * 添加 Header View 到消息列表顶部（带类型标识）
     *
     * @param headerView 要添加的 Header View
     * @param headerType Header 类型标识（可选，用于后续区分不同 Header）
     */
    public void addHeaderView(View headerView, String headerType) {
        // A view already in the list is skipped, which keeps headerViews and headerViewTypes the
        // same length and stops two positions sharing one view.
        if (!headerViews.contains(headerView)) {
            headerViews.add(headerView);
            // An untyped key comes from the new count, so the first untyped header added to an
            // empty list becomes "header_1", and the next "header_2".
            headerViewTypes.add(headerType == null ? "header_" + headerViews.size() : headerType);

            // 通知 RecyclerView 在 Header 区域末尾插入
            notifyItemInserted(headerViews.size() - 1);
        }
    }

    /**
     * 移除指定的 Header View
     *
     * @param headerView 要移除的 Header View
     */
    public void removeHeaderView(View headerView) {
        // Both lists lose the same index to stay aligned. Later headers move up one position, and
        // their view types change with them, since a type is derived from the position.
        int index = headerViews.indexOf(headerView);
        if (index != -1) {
            headerViews.remove(index);
            headerViewTypes.remove(index);
            // 通知移除对应位置的 Header（位置即索引）
            notifyItemRemoved(index);
        }
    }

    /**
     * 获取当前 Header View 的数量
     */
    public int getHeaderViewCount() {
        return headerViews.size();
    }

    /**
     * 获取原始的 ChatMessageAdapter 实例
     */
    public ChatMessageAdapter getOriginalAdapter() {
        return originalAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            // Header types count down from TYPE_HEADER, so position 0 gives -1000 and position 2
            // gives -1002. onCreateViewHolder treats any type at or below -1000 as a header, so
            // message types must stay above it.
            return TYPE_HEADER - position;
        }
        // 减去 Header 数量，获取原始 Adapter 的位置
        int originalPosition = position - headerViews.size();
        // For example, with two headers, position 5 asks the wrapped adapter for the type of
        // message 3.
        return originalAdapter.getItemViewType(originalPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        log.error("@onCreateViewHolder");
        if (viewType <= TYPE_HEADER) {
            // Reverses the type mapping, so -1002 gives index 2. An index outside the current list
            // goes on to the wrapped adapter below.
            int headerIndex = TYPE_HEADER - viewType;
            if (headerIndex >= 0 && headerIndex < headerViews.size()) {
                View headerView = headerViews.get(headerIndex);

                // 确保Header View没有被其他ViewHolder使用
                if (headerView.getParent() != null) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }

                // 设置正确的LayoutParams
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                );
                // RecyclerView needs its own LayoutParams on each child; full width and content
                // height let the header span the list.
                headerView.setLayoutParams(layoutParams);

                return new HeaderViewHolder(headerView);
            }
        }

        return originalAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            // Headers are ready-made views with nothing to bind.
            return;
        }
        log.error("@NonNull RecyclerView.ViewHolder holder, int position");
        int originalPosition = position - headerViews.size();
        originalAdapter.onBindViewHolder((CommonBaseMessageViewHolder) holder, originalPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof HeaderViewHolder) {
            return;
        }

        log.error("onBindViewHolder( RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads)");
        // An empty payload list means a full bind, which goes through the two-argument method.
        // Otherwise the payloads are passed on for a partial update at the offset position.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int originalPosition = position - headerViews.size();
            originalAdapter.onBindViewHolder((CommonBaseMessageViewHolder) holder, originalPosition, payloads);
        }
    }

    @Override
    public int getItemCount() {
        // Headers count first, so two headers and ten messages give twelve positions.
        return headerViews.size() + originalAdapter.getItemCount();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            // Header位置不需要回收处理
            return;
        }
        // 将ViewHolder转换为原始类型并调用原始Adapter的回收方法
        CommonBaseMessageViewHolder originalHolder = (CommonBaseMessageViewHolder) holder;
        originalAdapter.onViewRecycled(originalHolder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            // Header位置使用默认处理
            return super.onFailedToRecycleView(holder);
        }
        // 将ViewHolder转换为原始类型并调用原始Adapter的回收失败方法
        CommonBaseMessageViewHolder originalHolder = (CommonBaseMessageViewHolder) holder;
        return originalAdapter.onFailedToRecycleView(originalHolder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            // Header位置不需要附加处理
            return;
        }
        // 将ViewHolder转换为原始类型并调用原始Adapter的附加方法
        CommonBaseMessageViewHolder originalHolder = (CommonBaseMessageViewHolder) holder;
        originalAdapter.onViewAttachedToWindow(originalHolder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            // Header位置不需要分离处理
            return;
        }
        // 将ViewHolder转换为原始类型并调用原始Adapter的分离方法
        CommonBaseMessageViewHolder originalHolder = (CommonBaseMessageViewHolder) holder;
        originalAdapter.onViewDetachedFromWindow(originalHolder);
    }

    /**
     * Header View 的 ViewHolder 实现类
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * These setters pass straight through; the wrapped adapter holds the click listener, reader,
     * team and display settings.
     */
    public void setItemClickListener(IMessageItemClickListener listener) {
        originalAdapter.setItemClickListener(listener);
    }

    public void setMessageReader(IMessageReader reader) {
        originalAdapter.setMessageReader(reader);
    }

    public void setTeamInfo(V2NIMTeam teamInfo) {
        originalAdapter.setTeamInfo(teamInfo);
    }

    public void setMessageProperties(MessageProperties messageProperties) {
        originalAdapter.setMessageProperties(messageProperties);
    }


    /**
     * List edits run on the wrapped adapter, whose notifications reach this adapter through the
     * constructor's observer already offset by the header count.
     */
    public void appendMessage(ChatMessageBean item) {
        originalAdapter.appendMessage(item);
    }

    public void appendMessages(List<ChatMessageBean> items) {
        originalAdapter.appendMessages(items);
    }

    public void removeMessage(ChatMessageBean item) {
        originalAdapter.removeMessage(item);
    }

    public ChatMessageBean getFirstMessage() {
        return originalAdapter.getFirstMessage();
    }

    public ChatMessageBean getLastMessage() {
        return originalAdapter.getLastMessage();
    }

    public List<ChatMessageBean> getMessageList() {
        return originalAdapter.getMessageList();
    }

    public int insertMessageSortByTime(ChatMessageBean item) {
        return originalAdapter.insertMessageSortByTime(item);
    }

    /**
     * Looks up the message's index, then writes the item into both the wrapped list and
     * messagesMap (keyed by client id). It notifies the offset position itself, and a negative
     * index leaves everything unchanged.
     */
    public void updateMessage(ChatMessageBean item, Object payload) {
        int originalIndex = originalAdapter.getMessageIndex(item);
        log.error("head updateMessage" + originalIndex);
        if (originalIndex >= 0) {
            originalAdapter.getMessageList().set(originalIndex, item);
            originalAdapter.messagesMap.put(item.getMsgClientId(), item);
            // 带前缀偏移通知（处理 Header 偏移）
            notifyItemChangedInOriginal(originalIndex, payload);
        }
    }
}

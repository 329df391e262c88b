/*
 * Wraps the chat message list so header views can sit above the messages. Every non-null adapter
 * set on the list is wrapped in a HeaderChatMessageAdapter, and that wrapper, kept in
 * headerAdapter, is what the underlying RecyclerView receives. Inserts, updates, appends and
 * scrolling are overridden to go through headerAdapter, reaching the wrapped adapter through
 * getOriginalAdapter() for lookups and using the wrapper's item count for scrolling. While
 * headerAdapter is null these overridden operations do nothing. addHeaderView can build the
 * wrapper lazily from whatever message adapter the list already has.
 */
package com.dorreno.bwyysc.yysc.message.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorreno.bwyysc.yysc.message.adapter.HeaderChatMessageAdapter;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.chatkit.ui.view.message.adapter.ChatMessageAdapter;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HeaderChatMessageListView extends ChatMessageListView {

    public final static Logger log = LoggerFactory.getLogger(HeaderChatMessageListView.class);
    /**
     * Null until setAdapter or setupHeaderAdapter wraps an adapter; afterwards it holds the
     * wrapper around the adapter most recently passed in.
     */
    public HeaderChatMessageAdapter headerAdapter;

    public HeaderChatMessageListView(@NonNull Context context) {
        super(context);
    }

    public HeaderChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Header管理方法
    public void addHeaderView(View headerView) {
        // Lazily wraps an adapter already attached through the base class; if there is none,
        // headerAdapter stays null and the check below drops the header view.
        if (headerAdapter == null) {
            setupHeaderAdapter();
        }
        if (headerAdapter != null) {
            headerAdapter.addHeaderView(headerView);
        }
    }

    public void removeHeaderView(View headerView) {
        if (headerAdapter != null) {
            headerAdapter.removeHeaderView(headerView);
        }
    }

    public int getHeaderViewCount() {
        // Reports 0 before any adapter has been wrapped.
        return headerAdapter != null ? headerAdapter.getHeaderViewCount() : 0;
    }

    public void setAdapter(@Nullable ChatMessageAdapter pAdapter) {
        // Each non-null adapter gets a new wrapper that replaces whatever headerAdapter held,
        // whether or not one existed before.
        if (pAdapter != null) {
            if (headerAdapter == null) {
                headerAdapter = new HeaderChatMessageAdapter(pAdapter);
                super.setAdapter(headerAdapter);
            } else {
                headerAdapter = new HeaderChatMessageAdapter(pAdapter);
                super.setAdapter(headerAdapter);
            }
        } else {
            // headerAdapter is left as it was here, so getOriginalAdapter and the message methods
            // still reach the previous wrapper.
            super.setAdapter(null);
        }
    }

    public ChatMessageAdapter getOriginalAdapter() {
        return headerAdapter != null ? headerAdapter.getOriginalAdapter() : null;
    }

    public final void setupHeaderAdapter() {
        ChatMessageAdapter existingAdapter = getMessageAdapter();
        // Wraps only once: when headerAdapter already exists, a call here changes nothing.
        if (existingAdapter != null && headerAdapter == null) {
            headerAdapter = new HeaderChatMessageAdapter(existingAdapter);
            super.setAdapter(headerAdapter);
        }
    }



    // 滚动相关方法
    @Override
    public void scrollToEnd() {
        log.error("heard scrollToEnd count");

        if (headerAdapter != null) {
            int count = headerAdapter.getItemCount();
            log.error("scrollToEnd count" + count);

            // An empty list is not scrolled; otherwise the target is the last index, count - 1, of
            // the wrapper.
            if (count > 0 ) {
                // Posting defers the scroll to a later turn of the UI thread's queue instead of
                // running it in the middle of the current update.
                this.post(() -> scrollToPosition(count - 1));
            }
        }
    }

    @Override
    public void updateMessageStatus(ChatMessageBean pMessageBean) {
        log.error("heard updateMessageStatus");

        if (headerAdapter != null) {
            int pos = headerAdapter.getOriginalAdapter().updateMessageStatus(pMessageBean);
            log.error("heard chatmessageListview updateMessageStatus " + pos);
            // A negative position from the original adapter makes the list scroll to the end; a
            // zero or positive position leaves the scroll where it is.
            if(pos<0){
                scrollToEnd();
            }
        }
    }

    @Override
    public void updateMessage(String msgClientId, Object payload) {
        log.error("heard updateMessage(String msgClientId, Object payload)" + msgClientId);
        // A null or empty id, or a missing wrapper, is ignored; an id that the original adapter
        // cannot find also ends the call without change.
        if (headerAdapter != null && !TextUtils.isEmpty(msgClientId)) {
            ChatMessageBean messageBean = headerAdapter.getOriginalAdapter().searchMessage(msgClientId);
            if (messageBean == null) {
                return;
            }
            log.error("heard messageBean" + messageBean.getMessage().getMessageType());
            // The lookup goes through the original adapter, but the update itself goes through the
            // wrapper, which takes the found bean rather than the id.
            headerAdapter.updateMessage(messageBean, payload);
        }
    }

    @Override
    public void insertMessage(ChatMessageBean pMessageBean) {
        log.error("heard insertMessage ");
        if (headerAdapter != null) {
            int pos = headerAdapter.getOriginalAdapter().searchMessagePosition(pMessageBean.getMsgClientId());
            // Insert also serves as an update: a message whose client id is already present is
            // updated in place with a null payload, so it is not added twice.
            if(pos>=0){
                headerAdapter.updateMessage(pMessageBean, null);
            } else {
                int index = headerAdapter.insertMessageSortByTime(pMessageBean);

                // Only an index of -1 from the time-sorted insert scrolls to the end; any other
                // index leaves the scroll position unchanged.
                if(index == -1){
                    scrollToEnd();
                }
            }
        }
    }

    // 其他方法委托给headerAdapter
    @Override
    public void appendMessageList(List<ChatMessageBean> pList) {
        log.error("heard appendMessageList1111 ");
        // The one-argument form always asks for a scroll to the end after appending.
        appendMessageList(pList, true);
    }

    @Override
    public void appendMessageList(List<ChatMessageBean> pList, boolean needToScrollEnd) {
        log.error("heard appendMessageList needToScrollEnd" + needToScrollEnd);

        // With no wrapper the whole block is skipped, so nothing is appended and no scroll happens
        // even when needToScrollEnd is true.
        if (headerAdapter != null) {
            headerAdapter.appendMessages(pList);
            if (needToScrollEnd) {
                scrollToEnd();
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        log.error("heard onSizeChanged ");
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setHasMoreNewerMessages(boolean hasMoreNewerMessages) {
        super.setHasMoreNewerMessages(hasMoreNewerMessages);
    }


}

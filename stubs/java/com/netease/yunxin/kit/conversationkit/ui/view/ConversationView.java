/*
 * Part of the stand-in for the NetEase XKit conversation kit, which no registry here serves: the
 * conversation list, a RecyclerView whose rows come from an IConversationFactory. Rows stuck on top
 * come first, then the most recent; a conversation is in the list once, by id.
 */
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class ConversationView extends RecyclerView {

    private static final Comparator<ConversationBean> ORDER =
            Comparator.comparing((ConversationBean bean) -> !bean.infoData.isStickTop())
                    .thenComparing(bean -> bean.infoData.getUpdateTime(), Comparator.reverseOrder());

    private final List<ConversationBean> dataList = new ArrayList<>();
    private IConversationFactory factory;
    private ViewHolderClickListener clickListener;

    public ConversationView(@NonNull Context context) {
        this(context, null);
    }

    public ConversationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<BaseViewHolder<ConversationBean>>() {
            @Override
            public int getItemViewType(int position) {
                return factory.getItemViewType(dataList.get(position));
            }

            @NonNull
            @Override
            public BaseViewHolder<ConversationBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory.createViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<ConversationBean> holder, int position) {
                holder.setItemClickListener(clickListener);
                holder.bindData(dataList.get(position), position);
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        });
    }

    public void setViewHolderFactory(IConversationFactory factory) {
        this.factory = factory;
    }

    public void setItemClickListener(ViewHolderClickListener listener) {
        clickListener = listener;
    }

    /** The rows shown, in order (the live list). */
    public List<ConversationBean> getDataList() {
        return dataList;
    }

    /** Shows these rows instead of the current ones. */
    public void setData(Collection<ConversationBean> beans) {
        dataList.clear();
        update(beans);
    }

    /** Adds the new rows and replaces those already shown, then orders the list. */
    public void update(Collection<ConversationBean> beans) {
        for (ConversationBean bean : beans) {
            int index = indexOf(bean.getConversationId());
            if (index >= 0) {
                dataList.set(index, bean);
            } else {
                dataList.add(bean);
            }
        }
        dataList.sort(ORDER);
        getAdapter().notifyDataSetChanged();
    }

    /** Drops the rows of these conversations. */
    public void remove(List<String> conversationIds) {
        if (dataList.removeIf(bean -> conversationIds.contains(bean.getConversationId()))) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private int indexOf(String conversationId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getConversationId().equals(conversationId)) {
                return i;
            }
        }
        return -1;
    }
}

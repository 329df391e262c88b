/*
 * Stand-in for IConversationFactory of the NetEase XKit conversation kit, which no registry here
 * serves: how the app turns conversations into rows (ConversationUIConfig.conversationFactory).
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public interface IConversationFactory {

    ConversationBean CreateBean(V2NIMConversation conversation);

    int getItemViewType(ConversationBean item);

    BaseViewHolder<ConversationBean> createViewHolder(@NonNull ViewGroup parent, int viewType);
}

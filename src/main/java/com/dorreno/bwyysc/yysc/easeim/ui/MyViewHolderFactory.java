/*
 * Turns each conversation into a list item and picks the view holder for it. CreateBean tags a
 * one-to-one conversation with view type 1 and the one-to-one chat route. It tags team and
 * super-team conversations with view type 2 and the team chat route. Both kinds also get the
 * target id taken from the conversation id. createViewHolder then chooses a holder from that type,
 * so the type set in CreateBean decides how each row is drawn.
 */
package com.dorreno.bwyysc.yysc.easeim.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationHeaderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationHeaderViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.ConversationTeamViewHolder;

public class MyViewHolderFactory implements IConversationFactory {
    @Override
    public ConversationBean CreateBean(V2NIMConversation conversation) {
        // This default bean is built for every conversation but is returned only when the type is
        // neither P2P, team nor super team.
        ConversationBean conversationBean = new ConversationBean(conversation);

        if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P){
            // The target id is taken from the conversation id and stored under the key
            // "chat_account_id". The team branch uses the same key.
            return new ConversationBean(conversation,"imkit://chat/p2pChat.page",1,"chat_account_id", V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId()));
        }else if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM || conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM){
            return new ConversationBean(conversation,"imkit://chat/teamChat.page",2,"chat_account_id",V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId()));
        }else {
            return conversationBean;
        }
    }

    @Override
    public int getItemViewType(ConversationBean item) {
        // Returns the type set by CreateBean unchanged, which is what createViewHolder receives as
        // viewType.
        return item.viewType;
    }

    @Override
    public BaseViewHolder<ConversationBean> createViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 3：列表头部，2：群聊，其余：单聊
        if (viewType == 3) {
            ConversationHeaderLayoutBinding headerBinding = ConversationHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ConversationHeaderViewHolder(headerBinding);
        } else if (viewType == 2){
            ConversationViewHolderBinding binding = ConversationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ConversationTeamViewHolder(binding);
        } else {
            // Uses the same binding layout as the team branch; only the holder class that fills it
            // is different.
            ConversationViewHolderBinding binding = ConversationViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyConversationP2PViewHolder(binding);
        }
    }


}

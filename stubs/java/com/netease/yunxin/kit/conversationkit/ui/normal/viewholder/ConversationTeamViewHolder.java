/*
 * Stand-in for ConversationTeamViewHolder of the NetEase XKit conversation kit, which no registry
 * here serves: a team conversation's row. The IM stand-in has no team service, so the team shows by
 * its id, as ConversationBaseViewHolder shows it.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.viewholder;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;

public class ConversationTeamViewHolder extends ConversationBaseViewHolder {

    public ConversationTeamViewHolder(@NonNull ConversationViewHolderBinding binding) {
        super(binding);
    }
}

/*
 * Stand-in for ConversationHeaderViewHolder of the NetEase XKit conversation kit, which no registry
 * here serves: a header row of the list, titled with its item's name.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.viewholder;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationHeaderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class ConversationHeaderViewHolder extends BaseViewHolder<ConversationBean> {

    private final ConversationHeaderLayoutBinding viewBinding;

    public ConversationHeaderViewHolder(@NonNull ConversationHeaderLayoutBinding binding) {
        super(binding.getRoot());
        viewBinding = binding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        viewBinding.conversationHeaderTv.setText(data.getConversationName());
    }
}

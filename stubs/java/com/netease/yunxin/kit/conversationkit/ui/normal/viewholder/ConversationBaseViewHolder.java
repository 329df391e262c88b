/*
 * Stand-in for ConversationBaseViewHolder of the NetEase XKit conversation kit, which no registry
 * here serves: one conversation row - avatar, name, the last message's summary and time, the unread
 * count (99+ above 99), a grey background when stuck on top. Taps on the row and on the avatar go
 * to the page's ViewHolderClickListener.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.viewholder;

import android.graphics.Color;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationViewHolderBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class ConversationBaseViewHolder extends BaseViewHolder<ConversationBean> {

    protected final ConversationViewHolderBinding viewBinding;

    public ConversationBaseViewHolder(@NonNull ConversationViewHolderBinding binding) {
        super(binding.getRoot());
        viewBinding = binding;
        reportAvatarClicks(binding.avatarView);
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        viewBinding.avatarView.setData(data.infoData.getAvatar(), data.getAvatarName(),
                AvatarColor.avatarColor(data.getTargetId()));
        viewBinding.nameTv.setText(data.getConversationName());
        V2NIMMessage last = data.infoData.getLastMessage();
        viewBinding.messageTv.setText(last == null ? "" : MessageHelper.getMessageSummary(new IMMessageInfo(last)));
        long time = data.getLastMsgTime();
        viewBinding.timeTv.setText(time <= 0 ? "" : DateUtils.isToday(time)
                ? DateFormat.format("HH:mm", time) : DateFormat.format("yyyy-MM-dd", time));
        int unread = data.infoData.getUnreadCount();
        viewBinding.unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        viewBinding.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
        viewBinding.aitTv.setVisibility(View.GONE);
        viewBinding.muteIv.setVisibility(View.GONE);
        viewBinding.rootView.setBackgroundColor(data.infoData.isStickTop() ? 0xFFF3F5F7 : Color.TRANSPARENT);
    }
}

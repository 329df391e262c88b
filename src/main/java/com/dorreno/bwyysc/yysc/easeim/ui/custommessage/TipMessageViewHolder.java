/*
 * Renders a tip message as a single centered line. bindData swaps the base content for a freshly
 * inflated tip layout and writes a room label built from the attachment's channel name.
 */
package com.dorreno.bwyysc.yysc.easeim.ui.custommessage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorreno.bwyysc.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TipMessageViewHolder extends FunChatBaseMessageViewHolder {

    private static final String TAG = "TipMessageViewHolder";
    private static final Logger log = LoggerFactory.getLogger(TipMessageViewHolder.class);
    private View rootView;

    public TipMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean messageBeanBefore) {
        // The attachment must be a TipAttachment or null, and a null one returns early without
        // calling super.bindData.
        TipAttachment attachment = (TipAttachment) data.getMessageData().getAttachment();
        if (attachment == null) return;
        super.bindData(data, messageBeanBefore);
        // This follows the same steps as the gift row. Clearing keeps a rebind from stacking
        // layouts. addView then gives the view baseRoot's ConstraintLayout params, and both sides
        // are constrained to baseRoot.
        baseViewBinding.baseRoot.removeAllViews();
        //视图布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_on_one_chat_tip_holder, null);
        baseViewBinding.baseRoot.addView(view);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftToLeft = R.id.baseRoot;
        layoutParams.rightToRight = R.id.baseRoot;
        view.setLayoutParams(layoutParams);
        TextView textView = view.findViewById(R.id.tv);
        // Puts a fixed label before the channel name; a null name prints as "null" through string
        // concatenation, e.g. "房间号：null".
        textView.setText("房间号：" + attachment.getChannelName());

    }
}

/*
 * Renders a gift message in the chat list. bindData takes the GiftAttachment from the bound
 * message and replaces the base layout's content with a freshly inflated gift layout. It then
 * loads the image from the gift content and sets the label to the gift name.
 */
package com.dorreno.bwyysc.yysc.easeim.ui.custommessage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorreno.bwyysc.R;
import com.dorreno.bwyysc.yysc.MyApplication;
import com.dorreno.bwyysc.yysc.utils.HelperUtils;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GiftMessageViewHolder extends FunChatBaseMessageViewHolder {

    private static final String TAG = "GiftMessageViewHolder";
    private static final Logger log = LoggerFactory.getLogger(GiftMessageViewHolder.class);

    public GiftMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageBean data) {
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean messageBeanBefore) {
        // The message's attachment must be a GiftAttachment or null, because any other type fails
        // this cast. When it is null, the method returns before super.bindData, so the row is left
        // as it was.
        GiftAttachment attachment = (GiftAttachment)data.getMessageData().getAttachment();
        if (attachment == null) return;
        super.bindData(data, messageBeanBefore);
        // Clearing first keeps a recycled holder from stacking one gift layout per bind.
        baseViewBinding.baseRoot.removeAllViews();
        //视图布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_on_one_chat_gift_left_holder, null);
        baseViewBinding.baseRoot.addView(view);
        // The view is inflated with no parent, so addView gives it params of baseRoot's own type;
        // this cast therefore needs baseRoot to be a ConstraintLayout. Tying both sides to
        // baseRoot centers the layout horizontally.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftToLeft = R.id.baseRoot;
        layoutParams.rightToRight = R.id.baseRoot;
        view.setLayoutParams(layoutParams);

        log.error(" GiftAttachment attachment"+attachment.toJsonStr());
        String giftSrc = attachment.getGiftContent();
        log.error(" GiftAttachment giftSrc"+giftSrc);
        ImageView ivGiftContent = view.findViewById(R.id.iv_gift_content);
        // giftContent is used as the image source, and the same placeholder is shown while loading
        // and on failure.
        HelperUtils.glideImage(MyApplication.getApplication(),giftSrc,R.mipmap.page_iv_head_placeholder,R.mipmap.page_iv_head_placeholder,ivGiftContent);
        TextView tvGiftName = view.findViewById(R.id.tv_gift_name);
        tvGiftName.setText(attachment.getGiftName());
    }
}

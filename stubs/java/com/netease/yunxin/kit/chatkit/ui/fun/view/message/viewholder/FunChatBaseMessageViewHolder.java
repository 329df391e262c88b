/*
 * Stand-in for FunChatBaseMessageViewHolder of the NetEase XKit chat kit, which no registry here
 * serves: the row of the chat page's style. Built in, it shows a text message's text, an image's or
 * video's picture (Glide, from the local file or the URL) and a summary for the other kinds; the
 * "refreshAudioAnim" payload plays or stops an audio message. The app's custom view holders extend
 * it and replace the content.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.audio.ChatMessageAudioControl;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.CommonBaseMessageViewHolder;

import java.io.File;
import java.util.List;

public class FunChatBaseMessageViewHolder extends CommonBaseMessageViewHolder {

    /** Payload that plays (or stops) an audio message. */
    public static final String PAYLOAD_REFRESH_AUDIO_ANIM = "refreshAudioAnim";

    public FunChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    protected void bindContent(ChatMessageBean data) {
        V2NIMMessage message = data.getMessage();
        V2NIMMessageType type = message.getMessageType();
        if ((type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE || type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO)
                && message.getAttachment() instanceof V2NIMMessageFileAttachment) {
            V2NIMMessageFileAttachment file = (V2NIMMessageFileAttachment) message.getAttachment();
            ImageView image = new ImageView(parent.getContext());
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120,
                    parent.getResources().getDisplayMetrics());
            image.setAdjustViewBounds(true);
            image.setMaxWidth(size);
            image.setMaxHeight(size);
            image.setMinimumWidth(size / 2);
            image.setMinimumHeight(size / 2);
            image.setDuplicateParentStateEnabled(true);
            baseViewBinding.messageContainer.addView(image);
            String path = file.getPath();
            Object source = !TextUtils.isEmpty(path) && new File(path).isFile() ? new File(path) : file.getUrl();
            Glide.with(image).load(source).into(image);
            return;
        }
        TextView text = new TextView(parent.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setText(type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT ? message.getText()
                : MessageHelper.getMessageSummary(data.getMessageData()));
        text.setDuplicateParentStateEnabled(true);
        baseViewBinding.messageContainer.addView(text);
    }

    @Override
    public void bindPayload(ChatMessageBean data, ChatMessageBean messageBeanBefore, List<Object> payloads) {
        if (payloads.contains(PAYLOAD_REFRESH_AUDIO_ANIM)
                && data.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
            ChatMessageAudioControl control = ChatMessageAudioControl.getInstance();
            if (control.isPlaying(data.getMsgClientId())) {
                control.stopAudio();
            } else {
                control.startPlayAudioDelay(0, data.getMessageData(), null);
            }
            return;
        }
        super.bindPayload(data, messageBeanBefore, payloads);
    }
}

/*
 * Stand-in for CommonBaseMessageViewHolder of the NetEase XKit chat kit, which no registry here
 * serves: one message row - the time (when 5 minutes or more after the message before), the
 * sender's avatar on its side, the bubble, the sending / failed marks - and its taps: the content
 * reports onMessageClick, the avatars onSelfIconClick / onUserIconClick, and a long press not
 * handled by onMessageLongClick opens the pop menu (copy, for text) after the app's IChatPopMenu.
 * Subclasses put the content into baseViewBinding.messageContainer in bindContent.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommonBaseMessageViewHolder extends RecyclerView.ViewHolder {

    public static final String ACTION_COPY = "POP_ACTION_COPY";
    private static final long TIME_GAP = 5 * 60 * 1000L;

    public final ChatBaseMessageViewHolderBinding baseViewBinding;
    public ViewGroup parent;
    public final int type;
    protected ChatMessageBean currentMessage;
    protected int position = RecyclerView.NO_POSITION;
    protected MessageProperties properties = new MessageProperties();
    protected IMessageItemClickListener itemClickListener;

    public CommonBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding.getRoot());
        baseViewBinding = binding;
        parent = binding.getRoot();
        type = viewType;
        binding.messageContainer.setOnClickListener(v -> {
            if (itemClickListener != null && currentMessage != null) {
                itemClickListener.onMessageClick(v, position, currentMessage);
            }
        });
        binding.messageContainer.setOnLongClickListener(v -> {
            if (currentMessage == null) {
                return false;
            }
            if (itemClickListener == null || !itemClickListener.onMessageLongClick(v, position, currentMessage)) {
                showPopMenu(currentMessage);
            }
            return true;
        });
        binding.myAvatar.setOnClickListener(v -> {
            if (itemClickListener != null && currentMessage != null) {
                itemClickListener.onSelfIconClick(v, position, currentMessage);
            }
        });
        binding.otherUserAvatar.setOnClickListener(v -> {
            if (itemClickListener != null && currentMessage != null) {
                itemClickListener.onUserIconClick(v, position, currentMessage);
            }
        });
    }

    public void setProperties(MessageProperties properties) {
        this.properties = properties != null ? properties : new MessageProperties();
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The adapter tells the holder its index in the message list before binding. */
    public void setPosition(int position) {
        this.position = position;
    }

    public void bindData(ChatMessageBean data, ChatMessageBean messageBeanBefore) {
        currentMessage = data;
        V2NIMMessage message = data.getMessage();
        boolean self = isSelf(message);
        long before = messageBeanBefore == null ? 0 : messageBeanBefore.getMessage().getCreateTime();
        if (before == 0 || message.getCreateTime() - before >= TIME_GAP) {
            baseViewBinding.tvTime.setVisibility(View.VISIBLE);
            baseViewBinding.tvTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getCreateTime()));
        } else {
            baseViewBinding.tvTime.setVisibility(View.GONE);
        }
        baseViewBinding.myAvatar.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        baseViewBinding.otherUserAvatar.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) baseViewBinding.messageBody.getLayoutParams();
        params.horizontalBias = self ? 1f : 0f;
        baseViewBinding.messageBody.setLayoutParams(params);
        String sender = message.getSenderId() != null ? message.getSenderId() : NIMClient.getCurrentAccount();
        loadAvatar(self ? baseViewBinding.myAvatar : baseViewBinding.otherUserAvatar, sender, data);
        int code = message.getMessageStatus().getErrorCode();
        baseViewBinding.messageSending.setVisibility(self && code == 0 ? View.VISIBLE : View.GONE);
        baseViewBinding.messageFailed.setVisibility(self && code != 0 && code != 200 ? View.VISIBLE : View.GONE);
        onMessageBackgroundConfig(data);
        baseViewBinding.messageContainer.removeAllViews();
        bindContent(data);
    }

    /** A partial update (e.g. the "refreshAudioAnim" payload); a full rebind by default. */
    public void bindPayload(ChatMessageBean data, ChatMessageBean messageBeanBefore, List<Object> payloads) {
        bindData(data, messageBeanBefore);
    }

    /** The bubble: the app's background from MessageProperties, else a plain rounded one. */
    public void onMessageBackgroundConfig(ChatMessageBean data) {
        boolean self = isSelf(data.getMessage());
        int res = self ? properties.selfMessageBgRes : properties.receiveMessageBgRes;
        if (res != 0) {
            baseViewBinding.messageContainer.setBackgroundResource(res);
        } else {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(8 * parent.getResources().getDisplayMetrics().density);
            bubble.setColor(self ? 0xFFD6E5F6 : 0xFFFFFFFF);
            baseViewBinding.messageContainer.setBackground(bubble);
        }
    }

    /** Puts the message's content into baseViewBinding.messageContainer. */
    protected void bindContent(ChatMessageBean data) {
    }

    protected static boolean isSelf(V2NIMMessage message) {
        return message.getSenderId() == null || message.getSenderId().equals(NIMClient.getCurrentAccount());
    }

    private void loadAvatar(ContactAvatarView avatar, String account, ChatMessageBean data) {
        avatar.setCornerRadius(properties.avatarCornerRadius);
        avatar.setData(null, account, AvatarColor.avatarColor(account));
        if (account == null) {
            return;
        }
        ContactRepo.getUserInfo(Collections.singletonList(account), new FetchCallback<List<V2NIMUser>>() {
            @Override
            public void onSuccess(List<V2NIMUser> users) {
                if (currentMessage == data && users != null && !users.isEmpty()) {
                    V2NIMUser user = users.get(0);
                    avatar.setData(user.getAvatar(), user.getName() != null ? user.getName() : account,
                            AvatarColor.avatarColor(account));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void showPopMenu(ChatMessageBean data) {
        Context context = parent.getContext();
        List<PluginAction> actions = new ArrayList<>();
        if (data.getMessage().getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
            actions.add(new PluginAction<ChatMessageBean>(ACTION_COPY, context.getString(android.R.string.copy),
                    (view, bean) -> {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, bean.getMessage().getText()));
                    }, data));
        }
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        if (config != null && config.chatPopMenu != null) {
            actions = config.chatPopMenu.customizePopMenu(actions, data);
        }
        if (actions == null || actions.isEmpty()) {
            return;
        }
        List<PluginAction> shown = actions;
        CharSequence[] titles = new CharSequence[shown.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = shown.get(i).getTitle();
        }
        new AlertDialog.Builder(context)
                .setItems(titles, (dialog, which) -> {
                    PluginAction action = shown.get(which);
                    if (action.getActionClickListener() != null) {
                        action.getActionClickListener().onClick(baseViewBinding.messageContainer, action.getBean());
                    }
                })
                .show();
    }
}

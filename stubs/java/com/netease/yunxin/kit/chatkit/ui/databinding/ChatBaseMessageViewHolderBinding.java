/*
 * Stand-in for the NetEase XKit chat kit's ChatBaseMessageViewHolderBinding, which no registry
 * here serves: the view binding of one message row (stubs/res/layout/chat_base_message_view_holder):
 * the time, both avatars, the sending / failed marks and the container the content goes in.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorreno.bwyysc.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {

    public final ConstraintLayout baseRoot;
    public final TextView tvTime;
    public final ContactAvatarView otherUserAvatar;
    public final ContactAvatarView myAvatar;
    public final LinearLayout messageBody;
    public final ProgressBar messageSending;
    public final ImageView messageFailed;
    public final FrameLayout messageContainer;

    /**
     * A view whose id is not in the layout leaves its field null here, unlike Android's generated
     * view bindings, whose bind step throws a NullPointerException that names the missing id.
     */
    private ChatBaseMessageViewHolderBinding(ConstraintLayout root) {
        baseRoot = root;
        tvTime = root.findViewById(R.id.tvTime);
        otherUserAvatar = root.findViewById(R.id.otherUserAvatar);
        myAvatar = root.findViewById(R.id.myAvatar);
        messageBody = root.findViewById(R.id.messageBody);
        messageSending = root.findViewById(R.id.messageSending);
        messageFailed = root.findViewById(R.id.messageFailed);
        messageContainer = root.findViewById(R.id.messageContainer);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return baseRoot;
    }

    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_base_message_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChatBaseMessageViewHolderBinding((ConstraintLayout) root);
    }
}

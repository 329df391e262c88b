/*
 * Stand-in for the NetEase XKit conversation kit's ConversationViewHolderBinding, which no registry
 * here serves: the view binding of one conversation row, laid out by the app's
 * conversation_view_holder (which takes the kit's place).
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorreno.bwyysc.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ConversationViewHolderBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final ContactAvatarView avatarView;
    public final TextView nameTv;
    public final TextView messageTv;
    public final TextView timeTv;
    public final TextView unreadTv;
    public final TextView aitTv;
    public final ImageView muteIv;
    public final View onlineView;

    private ConversationViewHolderBinding(FrameLayout root) {
        rootView = root;
        avatarView = root.findViewById(R.id.avatarView);
        nameTv = root.findViewById(R.id.nameTv);
        messageTv = root.findViewById(R.id.messageTv);
        timeTv = root.findViewById(R.id.timeTv);
        unreadTv = root.findViewById(R.id.unreadTv);
        aitTv = root.findViewById(R.id.aitTv);
        muteIv = root.findViewById(R.id.muteIv);
        onlineView = root.findViewById(R.id.onlineView);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ConversationViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conversation_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConversationViewHolderBinding((FrameLayout) root);
    }
}

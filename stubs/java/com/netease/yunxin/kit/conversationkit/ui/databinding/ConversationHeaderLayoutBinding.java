/*
 * Stand-in for the NetEase XKit conversation kit's ConversationHeaderLayoutBinding, which no
 * registry here serves: the view binding of the list's header row
 * (stubs/res/layout/conversation_header_layout).
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorreno.bwyysc.R;

public final class ConversationHeaderLayoutBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final TextView conversationHeaderTv;

    private ConversationHeaderLayoutBinding(LinearLayout root) {
        rootView = root;
        conversationHeaderTv = root.findViewById(R.id.conversationHeaderTv);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConversationHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conversation_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConversationHeaderLayoutBinding((LinearLayout) root);
    }
}

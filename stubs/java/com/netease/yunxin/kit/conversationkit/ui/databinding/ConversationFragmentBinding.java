/*
 * Part of the stand-in for the NetEase XKit conversation kit, which no registry here serves: the
 * view binding of the conversation list page (stubs/res/layout/conversation_fragment).
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorreno.bwyysc.R;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

public final class ConversationFragmentBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final ConversationView conversationView;

    private ConversationFragmentBinding(FrameLayout root) {
        rootView = root;
        conversationView = root.findViewById(R.id.conversationView);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ConversationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConversationFragmentBinding((FrameLayout) root);
    }
}

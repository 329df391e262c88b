/*
 * Stand-in for IMessageItemClickListener of the NetEase XKit chat kit, which no registry here
 * serves: taps on a message row; true means handled. A long press not handled opens the kit's
 * pop menu.
 */
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface IMessageItemClickListener {

    default boolean onMessageClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onMessageLongClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onSelfIconClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }

    default boolean onUserIconClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }
}

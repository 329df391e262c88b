/*
 * Stand-in for ConversationUIConfig of the NetEase XKit conversation kit, which no registry here
 * serves: the app's settings for conversation list pages (ConversationKitClient
 * .setConversationUIConfig) - taps it handles first, and the factory of its rows (null for the
 * kit's own).
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class ConversationUIConfig {

    /** Taps on a row; true means handled, false leaves them to the page. */
    public interface ItemClickListener {
        default boolean onClick(Context context, ConversationBean data, int position) {
            return false;
        }

        default boolean onAvatarClick(Context context, ConversationBean data, int position) {
            return false;
        }

        default boolean onLongClick(Context context, ConversationBean data, int position) {
            return false;
        }

        default boolean onAvatarLongClick(Context context, ConversationBean data, int position) {
            return false;
        }
    }

    public ItemClickListener itemClickListener;
    public IConversationFactory conversationFactory;
}

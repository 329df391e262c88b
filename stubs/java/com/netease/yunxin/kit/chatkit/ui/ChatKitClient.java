/*
 * Stand-in for ChatKitClient of the NetEase XKit chat kit, which no registry here serves: the chat
 * pages' global settings - the UI config, the app's custom message types (attachment class and
 * view holder per type) and whether audio plays through the earpiece.
 */
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.IMKitCustomFactory;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.CommonBaseMessageViewHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatKitClient {

    private static final Map<Integer, Class<? extends CommonBaseMessageViewHolder>> customViewHolders =
            new ConcurrentHashMap<>();
    private static volatile ChatUIConfig chatUIConfig;
    private static volatile boolean earphoneMode;

    private ChatKitClient() {
    }

    public static void setChatUIConfig(ChatUIConfig config) {
        chatUIConfig = config;
    }

    public static ChatUIConfig getChatUIConfig() {
        return chatUIConfig;
    }

    /** Custom messages whose attachment JSON has this "type" are parsed into attachmentClass. */
    public static void addCustomAttach(int type, Class<? extends CustomAttachment> attachmentClass) {
        IMKitCustomFactory.addCustomAttach(type, attachmentClass);
    }

    /**
     * Custom messages of this type show in viewHolderClass, made through its
     * (ChatBaseMessageViewHolderBinding, int viewType) constructor.
     */
    public static void addCustomViewHolder(int type, Class<? extends CommonBaseMessageViewHolder> viewHolderClass) {
        customViewHolders.put(type, viewHolderClass);
    }

    public static Class<? extends CommonBaseMessageViewHolder> getCustomViewHolder(int type) {
        return customViewHolders.get(type);
    }

    public static boolean isEarphoneMode() {
        return earphoneMode;
    }

    public static void setEarphoneMode(boolean earphone) {
        earphoneMode = earphone;
    }
}

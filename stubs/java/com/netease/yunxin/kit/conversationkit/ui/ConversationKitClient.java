/*
 * Stand-in for ConversationKitClient of the NetEase XKit conversation kit, which no registry here
 * serves: holds the conversation list pages' ConversationUIConfig.
 */
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationKitClient {

    private static volatile ConversationUIConfig conversationUIConfig;

    private ConversationKitClient() {
    }

    public static ConversationUIConfig getConversationUIConfig() {
        return conversationUIConfig;
    }

    public static void setConversationUIConfig(ConversationUIConfig config) {
        conversationUIConfig = config;
    }
}

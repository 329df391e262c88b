/*
 * Stand-in for IMKitConfigCenter of the NetEase XKit chat kit, which no registry here serves: the
 * kits' feature switches. Both are off unless set: the IM stand-in has no presence events and no
 * AI replies to stream.
 */
package com.netease.yunxin.kit.chatkit;

public class IMKitConfigCenter {

    private static volatile boolean enableOnlineStatus;
    private static volatile boolean enableAIStream;

    private IMKitConfigCenter() {
    }

    public static boolean getEnableOnlineStatus() {
        return enableOnlineStatus;
    }

    public static void setEnableOnlineStatus(boolean enable) {
        enableOnlineStatus = enable;
    }

    public static boolean getEnableAIStream() {
        return enableAIStream;
    }

    public static void setEnableAIStream(boolean enable) {
        enableAIStream = enable;
    }
}

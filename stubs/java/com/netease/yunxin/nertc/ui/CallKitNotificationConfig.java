/*
 * Stand-in for CallKitNotificationConfig of the NetEase call kit UI, which no registry here serves:
 * how an incoming-call notification would look (its small icon). This stand-in starts the call
 * screen directly and posts no notification, so the config is only carried.
 */
package com.netease.yunxin.nertc.ui;

public class CallKitNotificationConfig {

    public final int notificationIconRes;

    public CallKitNotificationConfig(int notificationIconRes) {
        this.notificationIconRes = notificationIconRes;
    }
}

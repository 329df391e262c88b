/*
 * Stand-in for MessageProperties of the NetEase XKit chat kit, which no registry here serves: how
 * the chat page looks. 0 for a background means the kit's own bubble.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message;

public class MessageProperties {

    /** Corner radius of the avatars in pixels; negative for round ones. */
    public float avatarCornerRadius = -1;
    public boolean showTitleBar = true;
    public int selfMessageBgRes;
    public int receiveMessageBgRes;
    /** Whether one-to-one messages ask for and show read receipts. */
    public boolean showP2pMessageStatus = true;
}

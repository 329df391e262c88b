/*
 * Stand-in for SessionTypeEnum of the NetEase IM SDK, which no registry here serves: the app names
 * only one-to-one sessions.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P
}

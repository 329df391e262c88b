/*
 * Stand-in for V2NIMMessageQueryDirection of the NetEase IM SDK, which no registry here serves:
 * DESC pages from the anchor towards older messages, newest first; ASC towards newer, oldest first.
 */
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageQueryDirection {
    V2NIM_QUERY_DIRECTION_DESC,
    V2NIM_QUERY_DIRECTION_ASC
}

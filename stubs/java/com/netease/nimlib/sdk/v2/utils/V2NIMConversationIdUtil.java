/*
 * Stand-in for V2NIMConversationIdUtil of the NetEase IM SDK, which no registry here serves. A
 * conversation id here is "<type value>|<target id>", e.g. "1|alice" for the one-to-one
 * conversation with alice.
 */
package com.netease.nimlib.sdk.v2.utils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

public class V2NIMConversationIdUtil {

    private static final char SEPARATOR = '|';

    private V2NIMConversationIdUtil() {
    }

    public static String conversationId(String targetId, V2NIMConversationType type) {
        return type.getValue() + String.valueOf(SEPARATOR) + targetId;
    }

    public static String conversationId(String targetId, SessionTypeEnum sessionType) {
        // SessionTypeEnum names one-to-one sessions only.
        return conversationId(targetId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    public static String p2pConversationId(String accountId) {
        return conversationId(accountId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    /** The account or team id; null for an id not made here. */
    public static String conversationTargetId(String conversationId) {
        int at = conversationId == null ? -1 : conversationId.indexOf(SEPARATOR);
        return at < 0 ? null : conversationId.substring(at + 1);
    }

    /** UNKNOWN for an id not made here or with an empty target. */
    public static V2NIMConversationType conversationType(String conversationId) {
        int at = conversationId == null ? -1 : conversationId.indexOf(SEPARATOR);
        if (at <= 0 || at == conversationId.length() - 1) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
        try {
            return V2NIMConversationType.typeOfValue(Integer.parseInt(conversationId.substring(0, at)));
        } catch (NumberFormatException e) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
    }
}

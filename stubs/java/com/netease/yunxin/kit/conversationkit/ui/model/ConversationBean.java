/*
 * Stand-in for ConversationBean of the NetEase XKit conversation kit, which no registry here
 * serves: one row of the conversation list - the IM conversation (infoData), its view type and
 * where a tap leads.
 */
package com.netease.yunxin.kit.conversationkit.ui.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class ConversationBean extends BaseBean {

    public V2NIMConversation infoData;

    public ConversationBean(V2NIMConversation conversation) {
        this(conversation, null, 0, null, null);
    }

    public ConversationBean(V2NIMConversation conversation, String router, int viewType, String paramKey, Object param) {
        this.infoData = conversation;
        this.router = router;
        this.viewType = viewType;
        this.paramKey = paramKey;
        this.param = param;
    }

    public String getConversationId() {
        return infoData.getConversationId();
    }

    /** The peer's account (or the team's id). */
    public String getTargetId() {
        return V2NIMConversationIdUtil.conversationTargetId(infoData.getConversationId());
    }

    /** The peer's name, else the target id. */
    public String getConversationName() {
        return TextUtils.isEmpty(infoData.getName()) ? getTargetId() : infoData.getName();
    }

    /** The name a text avatar is made from. */
    public String getAvatarName() {
        return getConversationName();
    }

    /** Time of the last message, else of the last change, in ms. */
    public long getLastMsgTime() {
        return infoData.getLastMessage() != null ? infoData.getLastMessage().getCreateTime() : infoData.getUpdateTime();
    }
}

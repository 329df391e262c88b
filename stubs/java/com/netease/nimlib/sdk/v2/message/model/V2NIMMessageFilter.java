/*
 * Stand-in for V2NIMMessageFilter of the NetEase IM SDK, which no registry here serves: asked
 * about every incoming message before it is stored; true drops it unseen.
 */
package com.netease.nimlib.sdk.v2.message.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public interface V2NIMMessageFilter {

    boolean shouldIgnore(V2NIMMessage message);
}

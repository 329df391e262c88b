/*
 * Stand-in for V2NIMAIUser of the NetEase IM SDK, which no registry here serves: an account that
 * answers with an AI model. The stand-in has no AI service and makes none.
 */
package com.netease.nimlib.sdk.v2.ai.model;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;

public class V2NIMAIUser extends V2NIMUser {

    public V2NIMAIUser(String accountId, String name, String avatar) {
        super(accountId, name, avatar, null);
    }
}

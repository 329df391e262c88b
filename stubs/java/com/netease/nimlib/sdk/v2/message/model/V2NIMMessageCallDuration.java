/*
 * Stand-in for V2NIMMessageCallDuration of the NetEase IM SDK, which no registry here serves: how
 * many seconds one account was in a call (part of a call message's record).
 */
package com.netease.nimlib.sdk.v2.message.model;

import java.io.Serializable;

public class V2NIMMessageCallDuration implements Serializable {

    private final String accountId;
    private final int duration;

    public V2NIMMessageCallDuration(String accountId, int duration) {
        this.accountId = accountId;
        this.duration = duration;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getDuration() {
        return duration;
    }
}

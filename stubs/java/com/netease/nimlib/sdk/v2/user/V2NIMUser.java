/*
 * Stand-in for V2NIMUser of the NetEase IM SDK, which no registry here serves: a user profile as
 * the user service holds it. Serializable, as the app puts it into Intents.
 */
package com.netease.nimlib.sdk.v2.user;

import java.io.Serializable;

public class V2NIMUser implements Serializable {

    private final String accountId;
    private final String name;
    private final String avatar;
    private final String serverExtension;

    public V2NIMUser(String accountId, String name, String avatar, String serverExtension) {
        this.accountId = accountId;
        this.name = name;
        this.avatar = avatar;
        this.serverExtension = serverExtension;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    /** What the app's server keeps for the account (the app reads JSON with "loginCity"). */
    public String getServerExtension() {
        return serverExtension;
    }
}

/*
 * Stand-in for V2NIMUserUpdateParams of the NetEase IM SDK, which no registry here serves: the
 * profile fields to change; a field left null stays as it is.
 */
package com.netease.nimlib.sdk.v2.user.params;

public class V2NIMUserUpdateParams {

    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

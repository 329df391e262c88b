/*
 * Stand-in for V2NIMMessageRevokeNotification of the NetEase IM SDK, which no registry here
 * serves. The stand-in has no revoking, so it never makes one; the app's listener logs the type.
 */
package com.netease.nimlib.sdk.v2.message;

public class V2NIMMessageRevokeNotification {

    private final int revokeType;

    public V2NIMMessageRevokeNotification(int revokeType) {
        this.revokeType = revokeType;
    }

    public int getRevokeType() {
        return revokeType;
    }
}

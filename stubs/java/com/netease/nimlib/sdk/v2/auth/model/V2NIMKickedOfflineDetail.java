/*
 * Stand-in for V2NIMKickedOfflineDetail of the NetEase IM SDK, which no registry here serves.
 */
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMKickedOfflineDetail {

    private final String reasonDesc;

    public V2NIMKickedOfflineDetail(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }
}

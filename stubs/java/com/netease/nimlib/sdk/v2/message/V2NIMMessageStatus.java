/*
 * Stand-in for V2NIMMessageStatus of the NetEase IM SDK, which no registry here serves. errorCode
 * is 0 before sending, 200 once sent or received, else the code the send failed with.
 */
package com.netease.nimlib.sdk.v2.message;

import java.io.Serializable;

public class V2NIMMessageStatus implements Serializable {

    private final int errorCode;

    V2NIMMessageStatus(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

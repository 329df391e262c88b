/*
 * Stand-in for V2NIMAIModelCallContent of the NetEase IM SDK, which no registry here serves: the
 * text handed to an AI model and its content type.
 */
package com.netease.nimlib.sdk.v2.ai.params;

import java.io.Serializable;

public class V2NIMAIModelCallContent implements Serializable {

    private final String msg;
    private final int type;

    public V2NIMAIModelCallContent(String msg, int type) {
        this.msg = msg;
        this.type = type;
    }
}

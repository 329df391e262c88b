/*
 * Stand-in for V2NIMError of the NetEase IM SDK, which no registry here serves: a failure's code
 * and description (codes: see com.netease.nimlib.standin.StandIn).
 */
package com.netease.nimlib.sdk.v2;

public class V2NIMError {

    private final int code;
    private final String desc;

    public V2NIMError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "V2NIMError{code=" + code + ", desc=" + desc + "}";
    }
}

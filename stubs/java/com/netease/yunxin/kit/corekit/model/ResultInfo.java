/*
 * Stand-in for ResultInfo of the NetEase XKit corekit, which no registry here serves: a value, or
 * (success false) the ErrorMsg of a failure.
 */
package com.netease.yunxin.kit.corekit.model;

public class ResultInfo<T> {

    private final T value;
    private final boolean success;
    private final ErrorMsg msg;

    public ResultInfo(T value) {
        this(value, true, null);
    }

    public ResultInfo(T value, boolean success, ErrorMsg msg) {
        this.value = value;
        this.success = success;
        this.msg = msg;
    }

    public T getValue() {
        return value;
    }

    public boolean getSuccess() {
        return success;
    }

    public ErrorMsg getMsg() {
        return msg;
    }
}

/*
 * Stand-in for ErrorMsg of the NetEase XKit corekit, which no registry here serves: why a
 * ResultInfo failed.
 */
package com.netease.yunxin.kit.corekit.model;

public class ErrorMsg {

    private final int code;
    private final String message;
    private final Throwable exception;

    public ErrorMsg(int code, String message) {
        this(code, message, null);
    }

    public ErrorMsg(int code, String message, Throwable exception) {
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }
}

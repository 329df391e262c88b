/*
 * Tells subscribers a post was published, carrying one public message string.
 */
package com.dorreno.bwyysc.yysc.event;

/**
 * 发布动态成功
 */
public class ReleaseSuccessEvent {

    public String msg;

    public ReleaseSuccessEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

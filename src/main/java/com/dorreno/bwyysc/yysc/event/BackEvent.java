/*
 * Carries a back-key notice with one public message string.
 */
package com.dorreno.bwyysc.yysc.event;

/**
 * 返回键
 */
public class BackEvent {

    public String msg;

    public BackEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

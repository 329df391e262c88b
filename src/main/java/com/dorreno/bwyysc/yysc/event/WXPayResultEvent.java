package com.dorreno.bwyysc.yysc.event;

/**
 * Result of a WeChat app payment, posted by the WeChat pay callback. code 0 is success; msg is
 * WeChat's error text.
 */
public class WXPayResultEvent {

    public int code;

    public String msg;

    public WXPayResultEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

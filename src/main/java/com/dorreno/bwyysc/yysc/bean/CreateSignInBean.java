package com.dorreno.bwyysc.yysc.bean;

/**
 * Reply to the daily sign-in; only the code and the message are read.
 */
public class CreateSignInBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

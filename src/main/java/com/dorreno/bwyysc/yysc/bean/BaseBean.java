package com.dorreno.bwyysc.yysc.bean;

/**
 * Reply whose data is a single string, such as the customer service link. Success is code 200; msg
 * is the text shown to the user otherwise.
 */
public class BaseBean {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

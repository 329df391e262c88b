package com.dorreno.bwyysc.yysc.bean;

/**
 * Reply to the request for the other user's WeChat; data is the server's status number for it.
 */
public class ComPanionWechatBean {
    private int code;
    private String msg;
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

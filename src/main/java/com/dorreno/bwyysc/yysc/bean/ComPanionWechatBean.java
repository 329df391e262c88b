package com.dorreno.bwyysc.yysc.bean;

/**
 * Reply to the request for the other user's WeChat; data is their WeChat id.
 */
public class ComPanionWechatBean {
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

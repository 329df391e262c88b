/*
 * Reply whose data is a bare String holding the suggested nickname, not a nested object; it is
 * null when the reply has no data key.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Reply carrying one nickname suggested by the server.
 */
public class RandomNicknameBean {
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

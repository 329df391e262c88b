package com.dorreno.bwyysc.yysc.bean;

/**
 * Reply carrying the template text the user reads aloud for the voice signature.
 */
public class VoiceSignTextBean {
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

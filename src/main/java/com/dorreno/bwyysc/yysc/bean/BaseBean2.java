package com.dorreno.bwyysc.yysc.bean;

/**
 * Reply whose data is a yes/no answer, such as whether a phone number is registered or a user is
 * blocked. An absent data field reads as false.
 */
public class BaseBean2 {
    private int code;
    private String msg;
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}

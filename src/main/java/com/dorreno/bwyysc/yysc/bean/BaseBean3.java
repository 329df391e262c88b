package com.dorreno.bwyysc.yysc.bean;

/**
 * Reply whose data is a number.
 */
public class BaseBean3 {
    private int code;
    private String msg;
    /**
     * A number: the unread count for the system-notice count request, which MessageFragment
     * receives whole; the other calls only check the code.
     */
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

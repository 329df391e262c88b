package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Reply listing the IM accounts of the users the current user has blocked. The same JSON shape is
 * also stored in a conversation's extension field and parsed back from there.
 */
public class BliackListYunxinAccountBean {
    private int code;
    private String msg;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}

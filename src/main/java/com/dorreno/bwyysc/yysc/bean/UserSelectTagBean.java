/*
 * Holds the tags a user can choose from, with data as the list of ItemTagBean itself and no paging
 * object in between, beside the code and message.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * The tags a user can choose from.
 */
public class UserSelectTagBean {
    private int code;
    private String msg;
    private List<ItemTagBean> data;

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

    public List<ItemTagBean> getData() {
        return data;
    }

    public void setData(List<ItemTagBean> data) {
        this.data = data;
    }
}

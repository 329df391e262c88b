/*
 * Response envelope for a page of system notices: data holds a list of NotificationItemBean
 * entries in the order they appear in the reply.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * A page of system notices.
 */
public class NotificationSystemBean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when data lacks a list key, so a reader checks both getData() and getList() before
         * iterating.
         */
        private List<NotificationItemBean> list;

        public List<NotificationItemBean> getList() {
            return list;
        }

        public void setList(List<NotificationItemBean> list) {
            this.list = list;
        }
    }
}

/*
 * Holds the usual code, msg and data reply, where data carries only a status number.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * The user's latest review of one kind (avatar, nickname, signature...).
 */
public class AuditLastBean {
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
         * 0 while under review.
         */
        private int status;

        /**
         * Reading status needs data to be non-null first. Status is an int, so a DataBean whose
         * status was never set reads 0, the same value as under review.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

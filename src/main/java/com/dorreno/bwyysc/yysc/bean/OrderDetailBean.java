/*
 * Reply describing one order: its Long id and an int status that tells whether it has been paid.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * The state of one order.
 */
public class OrderDetailBean {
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
        private Long id;
        /**
         * 20 and 30 mean paid.
         */
        private int status;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        /**
         * A primitive int, so a reply without a status reads 0, which matches neither paid value;
         * a paid test checks both, as in status == 20 || status == 30.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

/*
 * Reply to creating an order: an int code and message, and a data object with the new order's Long
 * id and the text that starts the payment step.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * A created order and what the payment channel needs to start paying.
 */
public class OrderBean {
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
        private Long tradeOrderId;
        /**
         * Order text handed to the payment SDK or page.
         */
        private String displayContent;

        /**
         * A Long, not an int, and null when the reply leaves it out; unboxing it to long in that
         * case throws NullPointerException.
         */
        public Long getTradeOrderId() {
            return tradeOrderId;
        }

        public void setTradeOrderId(Long tradeOrderId) {
            this.tradeOrderId = tradeOrderId;
        }

        public String getDisplayContent() {
            return displayContent;
        }

        public void setDisplayContent(String displayContent) {
            this.displayContent = displayContent;
        }
    }
}

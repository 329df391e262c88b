/*
 * Holds a reply with code and msg whose data carries one saved record: its id, the Alipay account
 * and the real name that goes with it. data stays null until set, so a reader must check it before
 * reading the account.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * The Alipay account last used for a withdrawal.
 */
public class CashReceiverBean {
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
         * Record id; 0 when never set.
         */
        private int id;
        /**
         * Account as text; null when absent.
         */
        private String alipayAccount;
        /**
         * The name paired with the account; null when absent.
         */
        private String alipayRealName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getAlipayRealName() {
            return alipayRealName;
        }

        public void setAlipayRealName(String alipayRealName) {
            this.alipayRealName = alipayRealName;
        }
    }
}

/*
 * Holds a withdrawal amount, a payment string, and the receiver given as an Integer id, as a
 * nested WithdrawReceiverBean with account details, or both. The constructor takes all four and
 * checks none of them, so any of them may be null.
 */
package com.dorreno.bwyysc.yysc.bean;

public class MallWithdrawBody {
    /**
     * Boxed Double, so amount can be null; getAmount returns it as is.
     */
    private Double amount;
    private String payment;
    private Integer withdrawReceiverId;
    private WithdrawReceiverBean withdrawReceiver;

    public MallWithdrawBody(Double amount, String payment, Integer withdrawReceiverId, WithdrawReceiverBean withdrawReceiver) {
        this.amount = amount;
        this.payment = payment;
        this.withdrawReceiverId = withdrawReceiverId;
        this.withdrawReceiver = withdrawReceiver;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Two overloads exist: an Integer argument or null picks this one, while a plain int such as 5
     * picks the int version below; both store the same field value.
     */
    public void setWithdrawReceiverId(Integer withdrawReceiverId) {
        this.withdrawReceiverId = withdrawReceiverId;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }


    /**
     * Returns int, so the Integer field is unboxed here; call it only after a non-null id is set,
     * or it throws NullPointerException.
     */
    public int getWithdrawReceiverId() {
        return withdrawReceiverId;
    }

    public void setWithdrawReceiverId(int withdrawReceiverId) {
        this.withdrawReceiverId = withdrawReceiverId;
    }

    public WithdrawReceiverBean getWithdrawReceiver() {
        return withdrawReceiver;
    }

    public void setWithdrawReceiver(WithdrawReceiverBean withdrawReceiver) {
        this.withdrawReceiver = withdrawReceiver;
    }

    /**
     * Static nested class, so its instances hold no reference to a MallWithdrawBody and can be
     * built on their own.
     */
    public static class WithdrawReceiverBean {
        private String alipayAccount;
        private String alipayRealName;
        private String wechatAppId;
        private String wechatNickname;
        private String wechatOpenId;

        /**
         * Sets only alipayAccount and alipayRealName; wechatAppId, wechatNickname and wechatOpenId
         * stay null until their setters run.
         */
        public WithdrawReceiverBean(String alipayAccount, String alipayRealName) {
            this.alipayAccount = alipayAccount;
            this.alipayRealName = alipayRealName;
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

        public String getWechatAppId() {
            return wechatAppId;
        }

        public void setWechatAppId(String wechatAppId) {
            this.wechatAppId = wechatAppId;
        }

        public String getWechatOpenId() {
            return wechatOpenId;
        }

        public void setWechatOpenId(String wechatOpenId) {
            this.wechatOpenId = wechatOpenId;
        }

        public String getWechatNickname() {
            return wechatNickname;
        }

        public void setWechatNickname(String wechatNickname) {
            this.wechatNickname = wechatNickname;
        }
    }
}

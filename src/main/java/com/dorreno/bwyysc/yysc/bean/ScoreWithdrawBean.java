/*
 * Reply giving the current score balance and the two rates that govern a withdrawal.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * The rules of a score withdrawal.
 */
public class ScoreWithdrawBean {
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
         * The user's score as received; a primitive double that reads 0.0 when absent.
         */
        private double score;
        /**
         * Score per unit of money, also the least score per withdrawal.
         */
        private double exchangeRate;
        /**
         * Share kept as a fee, 0.05 for 5%.
         */
        private double feeRate;

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getExchangeRate() {
            return exchangeRate;
        }

        public void setExchangeRate(double exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        /**
         * Going by the field comments, withdrawing 1000 score at an exchange rate of 10 gives 100
         * units of money, and a fee rate of 0.05 keeps 5 of them, leaving 95. A missing rate reads
         * 0.0, and dividing a double by 0.0 gives Infinity rather than throwing, so check
         * exchangeRate before dividing.
         */
        public double getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(double feeRate) {
            this.feeRate = feeRate;
        }
    }
}

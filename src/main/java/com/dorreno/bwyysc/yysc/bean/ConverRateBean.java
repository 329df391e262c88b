/*
 * Holds a reply with code and msg whose data carries the rate text and the user's score. Turning
 * the two into gold is left to the caller.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * How score converts into gold.
 */
public class ConverRateBean {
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
         * As "score:gold", e.g. "10:1".
         */
        private String rate;
        /**
         * The user's score.
         */
        private double score;

        /**
         * Returns the text as it is. Turning "10:1" into numbers means splitting at the colon,
         * which gives 10 score for 1 gold, so a score of 50 would yield 5 gold.
         */
        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * A double, so a score may hold a fraction; it reads 0.0 when never set.
         */
        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }
}

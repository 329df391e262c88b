/*
 * Holds three strings as the payment SDK hands them back: a status value, the raw result text and
 * a memo. Each stays null until set.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * What the Alipay SDK returned for a payment.
 */
public class AliResultBean {
    /**
     * Kept as a String, so any check against a status value is a string comparison.
     */
    private String resultStatus;
    private String result;
    private String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}

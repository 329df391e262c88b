/*
 * One balance record: the amount, the balance after it, its direction, an HTML description, a
 * creation time kept as text, and an int status.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * One record of gold, score or invite coins.
 */
public class OrderItemBean {
    private double amount;
    /**
     * Balance after this record.
     */
    private double snapshot;
    /**
     * 1 out, 2 in.
     */
    private int orientation;
    /**
     * HTML.
     */
    private String description;
    /**
     * A String here, unlike the Long millisecond time of NotificationItemBean, so it is shown or
     * parsed as text.
     */
    private String createTime;
    private int status;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(double snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * Read together with amount to tell money going out from money coming in; values other than 1
     * and 2 are not named.
     */
    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

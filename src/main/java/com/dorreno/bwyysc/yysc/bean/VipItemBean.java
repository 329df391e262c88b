/*
 * Holds one purchase record as two strings, a description and a creation time; the time stays as
 * the text received and is not parsed here.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * One VIP purchase record.
 */
public class VipItemBean {
    private String description;
    private String createTime;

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
}

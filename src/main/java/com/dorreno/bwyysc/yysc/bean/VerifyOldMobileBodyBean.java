/*
 * Carries four strings that are set together through the only constructor and can be changed later
 * through setters. No value is checked, so null or empty strings are stored as passed.
 */
package com.dorreno.bwyysc.yysc.bean;

public class VerifyOldMobileBodyBean {

    private String oldCode;
    private String channel;
    private String msgId;
    private String jiguangAppKey;

    /**
     * All four parameters are String, so passing them in the wrong order still compiles; the order
     * is oldCode, channel, msgId, jiguangAppKey.
     */
    public VerifyOldMobileBodyBean(String oldCode, String channel, String msgId, String jiguangAppKey) {
        this.oldCode = oldCode;
        this.channel = channel;
        this.msgId = msgId;
        this.jiguangAppKey = jiguangAppKey;
    }

    public String getOldCode() {
        return oldCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getJiguangAppKey() {
        return jiguangAppKey;
    }

    public void setJiguangAppKey(String jiguangAppKey) {
        this.jiguangAppKey = jiguangAppKey;
    }
}

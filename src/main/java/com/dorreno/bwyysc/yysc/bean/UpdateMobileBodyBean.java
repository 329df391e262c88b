/*
 * Holds the second step of a phone change: the SMS code sent to the new mobile, the new mobile
 * itself, the proof returned by the old-number check, the channel and msgId from the code reply,
 * and jiguangAppKey. The old-number check has to run first, because oldMobileToken comes from the
 * data of VerifyOldMobileBean.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Body moving the account to a new phone number, once the old one is verified.
 */
public class UpdateMobileBodyBean {
    private String code;
    private String mobile;
    /**
     * data of the old-number check.
     */
    private String oldMobileToken;
    /**
     * Taken from the data of the code reply, as in the sign-in body.
     */
    private String channel;
    private String msgId;
    private String jiguangAppKey;

    /**
     * Six strings in a row, with code before mobile and msgId before jiguangAppKey; the compiler
     * cannot catch swaps, so keep this order.
     */
    public UpdateMobileBodyBean(String code, String mobile, String oldMobileToken, String channel, String msgId, String jiguangAppKey) {
        this.code = code;
        this.mobile = mobile;
        this.oldMobileToken = oldMobileToken;
        this.channel = channel;
        this.msgId = msgId;
        this.jiguangAppKey = jiguangAppKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOldMobileToken() {
        return oldMobileToken;
    }

    public void setOldMobileToken(String oldMobileToken) {
        this.oldMobileToken = oldMobileToken;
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

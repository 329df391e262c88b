/*
 * Gathers what a sign-in with an SMS code sends: the mobile and the typed code, the channel, msgId
 * and logId copied from the SendSmsCodeBean reply to the code request, an optional password and
 * jiguangAppKey. The constructor sets all eight fields in one call, so the body is built once the
 * user has typed the code.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Body of a sign-in with an SMS code, which also signs up a new number.
 */
public class SmsLoginBodyBean {
    private String mobile;
    private String code;
    private String channel;
    private String password;
    private String jiguangAppKey;
    /**
     * Copied from msgId in the reply to the code request, tying this sign-in to the code that was
     * sent.
     */
    private String msgId;
    /**
     * Integer while the reply's logId is text, so the caller converts it, for example
     * Integer.valueOf("42") gives 42; non-numeric text or a number beyond Integer range throws
     * NumberFormatException at that point.
     */
    private Integer logId;
    /**
     * Parts of the reply to fill, such as "memberUser".
     */
    private List<String> include;

    /**
     * Argument order differs from the reply: code follows mobile, and msgId comes after
     * jiguangAppKey. Swapped strings still compile, so keep this order.
     */
    public SmsLoginBodyBean(String mobile, String code, String channel, String password, String jiguangAppKey, String msgId, Integer logId, List<String> include) {
        this.mobile = mobile;
        this.code = code;
        this.channel = channel;
        this.password = password;
        this.jiguangAppKey = jiguangAppKey;
        this.msgId = msgId;
        this.logId = logId;
        this.include = include;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getJiguangAppKey() {
        return jiguangAppKey;
    }

    public void setJiguangAppKey(String jiguangAppKey) {
        this.jiguangAppKey = jiguangAppKey;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Integer getLogId() {
        return logId;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    public List<String> getInclude() {
        return include;
    }

    public void setInclude(List<String> include) {
        this.include = include;
    }
}

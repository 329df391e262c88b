/*
 * Holds a password change made with an SMS code: the new password, the code, the channel and msgId
 * from the code reply, and jiguangAppKey, with mobile added only by the forgotten-password form.
 * The two constructors differ only in whether they set mobile.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Body setting a new password with an SMS code.
 */
public class UpdatePwdBodyBean {
    private String password;
    private String code;
    private String channel;
    private String msgId;
    /**
     * Only the forgotten-password form sends it; null otherwise and then left out.
     */
    private String mobile;
    private String jiguangAppKey;

    /**
     * Leaves mobile null; use it for the change-of-password flow, where the body carries no
     * number.
     */
    public UpdatePwdBodyBean(String password, String code, String channel, String msgId, String jiguangAppKey) {
        this.password = password;
        this.code = code;
        this.channel = channel;
        this.msgId = msgId;
        this.jiguangAppKey = jiguangAppKey;
    }

    /**
     * mobile is the fifth argument, between msgId and jiguangAppKey, so code that moves from the
     * five-argument form must insert it there instead of adding it at the end.
     */
    public UpdatePwdBodyBean(String password, String code, String channel, String msgId, String mobile, String jiguangAppKey) {
        this.password = password;
        this.code = code;
        this.channel = channel;
        this.msgId = msgId;
        this.mobile = mobile;
        this.jiguangAppKey = jiguangAppKey;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getJiguangAppKey() {
        return jiguangAppKey;
    }

    public void setJiguangAppKey(String jiguangAppKey) {
        this.jiguangAppKey = jiguangAppKey;
    }
}

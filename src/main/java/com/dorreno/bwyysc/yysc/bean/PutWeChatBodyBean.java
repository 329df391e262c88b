package com.dorreno.bwyysc.yysc.bean;

/**
 * Body submitting a WeChat id for review.
 */
public class PutWeChatBodyBean {
    private String wechat;

    public PutWeChatBodyBean(String wechat) {
        this.wechat = wechat;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}

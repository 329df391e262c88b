/*
 * Wraps the single code string returned after WeChat login authorization, readable directly or
 * through its getter.
 */
package com.dorreno.bwyysc.yysc.event;

/**
 * 微信开放平台登录授权之后返回的数据
 */
public class WXLoginResultEvent {

    public String wxCode;

    public WXLoginResultEvent(String wxCode) {
        this.wxCode = wxCode;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }
}

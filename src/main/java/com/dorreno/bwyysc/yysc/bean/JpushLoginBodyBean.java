/*
 * Holds a login token, an app key, an h5 flag and a list of include strings, all set through the
 * one four-argument constructor.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

public class JpushLoginBodyBean {
    private String loginToken;
    private String appKey;
    private boolean h5;
    /**
     * The constructor and setInclude store the caller's list itself, and getInclude returns that
     * same list, so later edits by either side are seen by both.
     */
    private List<String> include;

    public JpushLoginBodyBean(String loginToken, String appKey, boolean h5, List<String> include) {
        this.loginToken = loginToken;
        this.appKey = appKey;
        this.h5 = h5;
        this.include = include;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public boolean isH5() {
        return h5;
    }

    public void setH5(boolean h5) {
        this.h5 = h5;
    }

    public List<String> getInclude() {
        return include;
    }

    public void setInclude(List<String> include) {
        this.include = include;
    }

}

/*
 * Request body for signing in with a mobile number, a password and an include list of extra items
 * to ask for. All three values are set through the constructor, and the setters can replace them
 * afterwards.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Body of a sign-in with number and password.
 */
public class LoginBodyBean {
    private String mobile;
    private String password;
    private List<String> include;

    /**
     * Stores the given list reference itself, so later changes to that list also change this body.
     */
    public LoginBodyBean(String mobile, String password, List<String> include) {
        this.mobile = mobile;
        this.password = password;
        this.include = include;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<String> getInclude() {
        return include;
    }

    public void setInclude(List<String> include) {
        this.include = include;
    }
}

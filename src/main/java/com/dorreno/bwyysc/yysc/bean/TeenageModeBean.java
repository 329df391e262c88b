package com.dorreno.bwyysc.yysc.bean;

/**
 * Body turning teenage mode on with its password.
 */
public class TeenageModeBean {
    private String password;

    public TeenageModeBean(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

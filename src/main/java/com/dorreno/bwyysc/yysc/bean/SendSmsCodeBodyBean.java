package com.dorreno.bwyysc.yysc.bean;

/**
 * Body asking for an SMS code. An empty mobile asks for a code to the logged-in user's own number.
 */
public class SendSmsCodeBodyBean {
    private String mobile;
    /**
     * What the code is for: 1 sign-in or sign-up, 2 change of phone, 3 change of password, 4
     * forgotten password.
     */
    private Integer scene;
    private String jiguangAppKey;

    public SendSmsCodeBodyBean(String mobile, Integer scene, String jiguangAppKey) {
        this.mobile = mobile;
        this.scene = scene;
        this.jiguangAppKey = jiguangAppKey;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getScene() {
        return scene;
    }

    public void setScene(Integer scene) {
        this.scene = scene;
    }

    public String getJiguangAppKey() {
        return jiguangAppKey;
    }

    public void setJiguangAppKey(String jiguangAppKey) {
        this.jiguangAppKey = jiguangAppKey;
    }
}

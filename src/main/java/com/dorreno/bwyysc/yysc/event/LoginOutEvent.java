package com.dorreno.bwyysc.yysc.event;

/**
 * Forced log-out. ext is the notification content shown on the login screen; it is null when
 * the log-out comes from an expired token.
 */
public class LoginOutEvent {

    public String msg;

    public String ext;

    public LoginOutEvent(String msg) {
        this.msg = msg;
    }

    public LoginOutEvent(String msg, String ext) {
        this.msg = msg;
        this.ext = ext;
    }

    public String getMsg() {
        return msg;
    }

    public String getExt() {
        return ext;
    }
}

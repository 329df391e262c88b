package com.dorreno.bwyysc.yysc.event;

/**
 * Agreement notice update; ext is the agreement id as text.
 */
public class UpdateNoticeEvent {

    public String msg;

    public String ext;

    public UpdateNoticeEvent(String msg, String ext) {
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

package com.dorreno.bwyysc.yysc.event;

/**
 * General refresh notice. msg is the code the subscribers switch on ("6", "12" ... "30"); ext is
 * the optional payload, often a JSON string or an id as text.
 */
public class RefreshEvent {

    public String msg;

    public String ext;

    public RefreshEvent(String msg) {
        this.msg = msg;
    }

    public RefreshEvent(String msg, String ext) {
        this.msg = msg;
        this.ext = ext;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the event was made without a payload.
     */
    public String getExt() {
        return ext;
    }
}

package com.dorreno.bwyysc.yysc.event;

/**
 * Unread count changed. msg tells the source ("1" a message arrived or was read, "2" the official
 * news were read, "5" the conversation list reported its total); count is that total, 0 when the
 * source does not know it.
 */
public class UnreadMessageCountEvent {

    public String msg;

    public int count;

    public UnreadMessageCountEvent(String msg) {
        this.msg = msg;
    }

    public UnreadMessageCountEvent(String msg, int count) {
        this.msg = msg;
        this.count = count;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }
}

/*
 * Response envelope whose data is the list of announcement items itself, not an object wrapping a
 * list; each item carries only its text.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Announcements scrolled across one screen position.
 */
public class MarqueeBean {
    private int code;
    private String msg;
    /**
     * Null when the reply has no data key, so check it before iterating or scrolling the items.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

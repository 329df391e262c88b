/*
 * Holds the home screen tabs inside a code and msg wrapper, with each DataBean giving a tab name
 * and url. The list order is kept as received and nothing here checks the url.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Tabs of the home screen; each url is requested as it is to fill its tab.
 */
public class HomeTabBean {
    private int code;
    private String msg;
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

    /**
     * Static nested class pairing a tab's label with its url; either one may be null.
     */
    public static class DataBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

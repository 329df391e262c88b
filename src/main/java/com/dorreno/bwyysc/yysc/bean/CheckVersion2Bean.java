/*
 * Holds a reply with code and msg whose data describes one version. That version has a build
 * number, a download url, release notes in description and a forceUpdate flag. Comparing build
 * with the installed version is left to the caller; nothing here does it.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * The latest version of the app for this platform and channel.
 */
public class CheckVersion2Bean {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Version code.
         */
        private int build;
        /**
         * Address to fetch the new package from; null when not set.
         */
        private String url;
        private String description;
        /**
         * Primitive, so a value that was never set reads false and the update counts as optional.
         */
        private boolean forceUpdate;

        /**
         * An int that stays 0 when never set, and 0 is lower than any real version code.
         */
        public int getBuild() {
            return build;
        }

        public void setBuild(int build) {
            this.build = build;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }
    }
}

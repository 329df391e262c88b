/*
 * Lists the banners for one screen position inside a code and msg wrapper, with each DataBean
 * giving an image and a url. The list order is kept as received, and nothing here sorts or filters
 * it.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Banners of one screen position.
 */
public class HomeBannerBean {
    private int code;
    private String msg;
    /**
     * Null until set; an empty list means no banners to show.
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
        /**
         * Address of the banner picture; the tap target is kept separately in url.
         */
        private String image;
        /**
         * Page opened when the banner is tapped.
         */
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

/*
 * Response envelope for one kind of product list: an int code and a message beside a data object
 * whose skus list holds the products. A reader walks getData().getSkus(), and either step is null
 * when the reply lacks that key.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * The products of one kind (VIP or gold).
 */
public class MallCommoditiesBean {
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
        private List<SkusBean> skus;

        public List<SkusBean> getSkus() {
            return skus;
        }

        public void setSkus(List<SkusBean> skus) {
            this.skus = skus;
        }
    }
}

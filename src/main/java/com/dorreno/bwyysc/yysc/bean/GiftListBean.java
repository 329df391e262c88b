/*
 * Wraps a code and msg around a DataBean that keeps two separate lists of GiftItemBean, one for
 * gold and one for invite coins. Nothing here merges or filters the lists.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * The gifts that can be paid with gold and with invite coins.
 */
public class GiftListBean {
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

    /**
     * Static nested class holding the two lists side by side.
     */
    public static class DataBean {
        /**
         * Each list is null until set, so callers must check before iterating.
         */
        private List<GiftItemBean> gold;
        private List<GiftItemBean> invite;

        public List<GiftItemBean> getGold() {
            return gold;
        }

        public void setGold(List<GiftItemBean> gold) {
            this.gold = gold;
        }

        public List<GiftItemBean> getInvite() {
            return invite;
        }

        public void setInvite(List<GiftItemBean> invite) {
            this.invite = invite;
        }
    }
}

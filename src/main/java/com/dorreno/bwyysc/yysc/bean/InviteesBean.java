/*
 * Carries invitee counts and one page of invitees inside a code, msg and data wrapper. DataBean
 * holds the daily and total counts as ints, plus a PageResultBean with the overall count and a
 * list of InviteesItemBean for the current page. The counts are stored values, not derived from
 * the list.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Invitee counts and a page of invitees.
 */
public class InviteesBean {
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
     * Static nested class grouping the two counts with the current page.
     */
    public static class DataBean {
        /**
         * Reads 0 until set, and it is never checked against totalInvitees.
         */
        private int dailyInvitees;
        private int totalInvitees;
        private PageResultBean pageResult;

        public int getDailyInvitees() {
            return dailyInvitees;
        }

        public void setDailyInvitees(int dailyInvitees) {
            this.dailyInvitees = dailyInvitees;
        }

        public int getTotalInvitees() {
            return totalInvitees;
        }

        public void setTotalInvitees(int totalInvitees) {
            this.totalInvitees = totalInvitees;
        }

        public PageResultBean getPageResult() {
            return pageResult;
        }

        public void setPageResult(PageResultBean pageResult) {
            this.pageResult = pageResult;
        }

        /**
         * Mirrors the page in InviteeScoreRewardBean, but holds InviteesItemBean rows and is a
         * separate type.
         */
        public static class PageResultBean {
            /**
             * The overall record count, so it can exceed the number of rows in list.
             */
            private int total;
            private List<InviteesItemBean> list;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<InviteesItemBean> getList() {
                return list;
            }

            public void setList(List<InviteesItemBean> list) {
                this.list = list;
            }
        }
    }
}

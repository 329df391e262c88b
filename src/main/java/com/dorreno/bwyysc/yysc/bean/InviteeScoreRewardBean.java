/*
 * Carries the score earned from invitees' recharges inside a code, msg and data wrapper. DataBean
 * holds a daily total and an overall total as doubles, plus a PageResultBean with the overall
 * record count and one page of OrderItemBean rows. Nothing here computes the totals from the rows;
 * they arrive as separate values.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Score rewarded for invitees' recharges, with a page of the records.
 */
public class InviteeScoreRewardBean {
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
     * Static nested class grouping the two totals and the current page.
     */
    public static class DataBean {
        /**
         * Both totals are doubles that read 0.0 until set, and they are not checked against each
         * other.
         */
        private double dailyRechargeScoreReward;
        private double totalRechargeScoreReward;
        private PageResultBean pageResult;

        public double getDailyRechargeScoreReward() {
            return dailyRechargeScoreReward;
        }

        public void setDailyRechargeScoreReward(double dailyRechargeScoreReward) {
            this.dailyRechargeScoreReward = dailyRechargeScoreReward;
        }

        public double getTotalRechargeScoreReward() {
            return totalRechargeScoreReward;
        }

        public void setTotalRechargeScoreReward(double totalRechargeScoreReward) {
            this.totalRechargeScoreReward = totalRechargeScoreReward;
        }

        public PageResultBean getPageResult() {
            return pageResult;
        }

        public void setPageResult(PageResultBean pageResult) {
            this.pageResult = pageResult;
        }

        /**
         * Same shape as the page in InviteesBean but a different class, so the two cannot be
         * swapped.
         */
        public static class PageResultBean {
            /**
             * Counts all records, while list holds only the current page, so total can be larger
             * than list.size().
             */
            private int total;
            private List<OrderItemBean> list;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<OrderItemBean> getList() {
                return list;
            }

            public void setList(List<OrderItemBean> list) {
                this.list = list;
            }
        }
    }
}

/*
 * Holds a three-level record: a top level with an int code, a msg string and a DataBean; a
 * DataBean with two rule strings, one DailyStatsBean and one PageResultBean; and a PageResultBean
 * with a total and a list of TeamPushItemDataBean. Every class is a plain mutable holder with an
 * implicit public no-argument constructor and a getter and setter per field, and no setter
 * validates, copies or derives anything. The nested classes are static, so each level can be
 * created and filled on its own before it is attached to its parent. Fields that are never set
 * read as 0, 0.0 or null.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

public class TeamPushListlBean {

    /**
     * Nothing here interprets code, so any int is stored as given; an unset code also reads 0, so
     * a caller cannot tell it apart from a returned 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData runs, so getData().getPageResult() throws NullPointerException when
     * data was never set.
     */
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
         * Both rule fields are opaque text: nothing in this class parses them or links them to the
         * numeric reward fields in DailyStatsBean.
         */
        private String rechargeScoreRewardRule;
        private String consumeScoreRewardRule;

        private DailyStatsBean dailyStats;
        private PageResultBean pageResult;

        public String getRechargeScoreRewardRule() {
            return rechargeScoreRewardRule;
        }

        public void setRechargeScoreRewardRule(String rechargeScoreRewardRule) {
            this.rechargeScoreRewardRule = rechargeScoreRewardRule;
        }

        public String getConsumeScoreRewardRule() {
            return consumeScoreRewardRule;
        }

        public void setConsumeScoreRewardRule(String consumeScoreRewardRule) {
            this.consumeScoreRewardRule = consumeScoreRewardRule;
        }

        public DailyStatsBean getDailyStats() {
            return dailyStats;
        }

        public void setDailyStats(DailyStatsBean dailyStats) {
            this.dailyStats = dailyStats;
        }

        public PageResultBean getPageResult() {
            return pageResult;
        }

        public void setPageResult(PageResultBean pageResult) {
            this.pageResult = pageResult;
        }

        /**
         * Holds one day's figures, one value per field; the class does no arithmetic, so any
         * totals or rounding are left to the caller.
         */
        public static class DailyStatsBean {

            private int id;
            /**
             * date is kept as a raw string with no format check, so days must be parsed before
             * they can be sorted or compared.
             */
            private String date;
            private double socialChatReward;
            private double socialGiftReward;
            private double socialVoiceCallReward;
            private double socialVideoCallReward;
            /**
             * socialReward is stored on its own: no code here sums the four social fields above
             * into it, so the values can differ if they are set separately.
             */
            private double socialReward;
            private double rechargeAmount;
            private double rechargeGold;
            private double rechargeScoreReward;
            private double rechargeInviteReward;
            private double promotionReward;
            /**
             * invitees and inviteColleagues are double while inviteFriends below is int, so
             * combining them mixes types; for example 3.0 + 2.0 + 4 gives the double 9.0.
             */
            private double invitees;
            private double inviteColleagues;

            private int inviteFriends;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getSocialChatReward() {
                return socialChatReward;
            }

            public void setSocialChatReward(double socialChatReward) {
                this.socialChatReward = socialChatReward;
            }

            public double getSocialGiftReward() {
                return socialGiftReward;
            }

            public void setSocialGiftReward(double socialGiftReward) {
                this.socialGiftReward = socialGiftReward;
            }

            public double getSocialVoiceCallReward() {
                return socialVoiceCallReward;
            }

            public void setSocialVoiceCallReward(double socialVoiceCallReward) {
                this.socialVoiceCallReward = socialVoiceCallReward;
            }

            public double getSocialVideoCallReward() {
                return socialVideoCallReward;
            }

            public void setSocialVideoCallReward(double socialVideoCallReward) {
                this.socialVideoCallReward = socialVideoCallReward;
            }

            public double getSocialReward() {
                return socialReward;
            }

            public void setSocialReward(double socialReward) {
                this.socialReward = socialReward;
            }

            public double getRechargeAmount() {
                return rechargeAmount;
            }

            public void setRechargeAmount(double rechargeAmount) {
                this.rechargeAmount = rechargeAmount;
            }

            public double getRechargeGold() {
                return rechargeGold;
            }

            public void setRechargeGold(double rechargeGold) {
                this.rechargeGold = rechargeGold;
            }

            public double getRechargeScoreReward() {
                return rechargeScoreReward;
            }

            public void setRechargeScoreReward(double rechargeScoreReward) {
                this.rechargeScoreReward = rechargeScoreReward;
            }

            public double getRechargeInviteReward() {
                return rechargeInviteReward;
            }

            public void setRechargeInviteReward(double rechargeInviteReward) {
                this.rechargeInviteReward = rechargeInviteReward;
            }

            public double getPromotionReward() {
                return promotionReward;
            }

            public void setPromotionReward(double promotionReward) {
                this.promotionReward = promotionReward;
            }

            public double getInvitees() {
                return invitees;
            }

            public void setInvitees(double invitees) {
                this.invitees = invitees;
            }

            public double getInviteColleagues() {
                return inviteColleagues;
            }

            public void setInviteColleagues(double inviteColleagues) {
                this.inviteColleagues = inviteColleagues;
            }

            public int getInviteFriends() {
                return inviteFriends;
            }

            public void setInviteFriends(int inviteFriends) {
                this.inviteFriends = inviteFriends;
            }
        }

        /**
         * Holds one page of results; total and list are set separately, and nothing checks that
         * list.size() matches total.
         */
        public static class PageResultBean {

            private int total;
            /**
             * list stays null until it is set, and getList returns the stored reference itself, so
             * a change a caller makes to that list is seen by every other reader of this bean.
             */
            private List<TeamPushItemDataBean> list;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<TeamPushItemDataBean> getList() {
                return list;
            }

            public void setList(List<TeamPushItemDataBean> list) {
                this.list = list;
            }

        }
    }

}

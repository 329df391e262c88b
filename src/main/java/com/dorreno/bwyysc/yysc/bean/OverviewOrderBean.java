/*
 * Models a wrapper of code, msg and a single DataBean that holds one inviter's per-month figures:
 * reward amounts split by source, recharge totals and invitation counts. The classes only store
 * and return values and never compute or check a total, so a caller that needs a sum must add the
 * fields itself.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * The code and msg values are stored without interpretation, and data stays null until setData is
 * called, so callers should check it before reading any DataBean field.
 */
public class OverviewOrderBean {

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
     * Every numeric field is an int, so each amount held here is a whole number and an unset field
     * reads as 0 rather than null.
     */
    public static class DataBean {

        /**
         * id is a plain int, and this class enforces no uniqueness for it.
         */
        private int id;
        /**
         * createTime and month are kept as raw strings, and nothing here parses them or checks
         * their format.
         */
        private String createTime;
        private String month;
        private int inviter;
        /**
         * inviterSex and inviterTeamLevel are plain int codes, and this class defines no mapping
         * to their meanings.
         */
        private int inviterSex;
        private String inviterChannel;
        private String inviterNickname;
        private int inviterTeamLevel;
        private int socialChatReward;
        private int socialGiftReward;
        private int socialVoiceCallReward;
        private int socialVideoCallReward;
        /**
         * socialReward is stored separately from the four social reward parts above and is not
         * tied to their sum, so parts of 10, 20, 30 and 40 do not force it to 100.
         */
        private int socialReward;
        /**
         * rechargeAmount and rechargeGold are independent ints, and no conversion between them is
         * made here.
         */
        private int rechargeAmount;
        private int rechargeGold;
        private int rechargeScoreReward;
        private int rechargeInviteReward;
        /**
         * promotionReward is also stored on its own and is not folded into socialReward or the
         * recharge fields.
         */
        private int promotionReward;
        /**
         * invitees is likewise not derived from inviteColleagues plus inviteFriends, so values of
         * 3 and 4 leave it at whatever was set rather than 7.
         */
        private int invitees;
        private int inviteColleagues;
        private int inviteFriends;
        /**
         * reason is the only free-text field apart from msg and the inviter strings, and it stays
         * null when unset.
         */
        private String reason;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getInviter() {
            return inviter;
        }

        public void setInviter(int inviter) {
            this.inviter = inviter;
        }

        public int getInviterSex() {
            return inviterSex;
        }

        public void setInviterSex(int inviterSex) {
            this.inviterSex = inviterSex;
        }

        public String getInviterChannel() {
            return inviterChannel;
        }

        public void setInviterChannel(String inviterChannel) {
            this.inviterChannel = inviterChannel;
        }

        public String getInviterNickname() {
            return inviterNickname;
        }

        public void setInviterNickname(String inviterNickname) {
            this.inviterNickname = inviterNickname;
        }

        public int getInviterTeamLevel() {
            return inviterTeamLevel;
        }

        public void setInviterTeamLevel(int inviterTeamLevel) {
            this.inviterTeamLevel = inviterTeamLevel;
        }

        public int getSocialChatReward() {
            return socialChatReward;
        }

        public void setSocialChatReward(int socialChatReward) {
            this.socialChatReward = socialChatReward;
        }

        public int getSocialGiftReward() {
            return socialGiftReward;
        }

        public void setSocialGiftReward(int socialGiftReward) {
            this.socialGiftReward = socialGiftReward;
        }

        public int getSocialVoiceCallReward() {
            return socialVoiceCallReward;
        }

        public void setSocialVoiceCallReward(int socialVoiceCallReward) {
            this.socialVoiceCallReward = socialVoiceCallReward;
        }

        public int getSocialVideoCallReward() {
            return socialVideoCallReward;
        }

        public void setSocialVideoCallReward(int socialVideoCallReward) {
            this.socialVideoCallReward = socialVideoCallReward;
        }

        public int getSocialReward() {
            return socialReward;
        }

        public void setSocialReward(int socialReward) {
            this.socialReward = socialReward;
        }

        public int getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(int rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public int getRechargeGold() {
            return rechargeGold;
        }

        public void setRechargeGold(int rechargeGold) {
            this.rechargeGold = rechargeGold;
        }

        public int getRechargeScoreReward() {
            return rechargeScoreReward;
        }

        public void setRechargeScoreReward(int rechargeScoreReward) {
            this.rechargeScoreReward = rechargeScoreReward;
        }

        public int getRechargeInviteReward() {
            return rechargeInviteReward;
        }

        public void setRechargeInviteReward(int rechargeInviteReward) {
            this.rechargeInviteReward = rechargeInviteReward;
        }

        public int getPromotionReward() {
            return promotionReward;
        }

        public void setPromotionReward(int promotionReward) {
            this.promotionReward = promotionReward;
        }

        public int getInvitees() {
            return invitees;
        }

        public void setInvitees(int invitees) {
            this.invitees = invitees;
        }

        public int getInviteColleagues() {
            return inviteColleagues;
        }

        public void setInviteColleagues(int inviteColleagues) {
            this.inviteColleagues = inviteColleagues;
        }

        public int getInviteFriends() {
            return inviteFriends;
        }

        public void setInviteFriends(int inviteFriends) {
            this.inviteFriends = inviteFriends;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}

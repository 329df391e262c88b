/*
 * Carries a channel configuration as plain data. The outer class pairs an int code and a message
 * string with one nested DataBean, and DataBean holds seventy-four flags, counts, costs, rates and
 * strings, each behind a get/is and set pair. No method here computes, validates or converts
 * anything: every accessor reads or writes exactly one field, so values come out exactly as they
 * were put in. Because every numeric and boolean field is a primitive, an instance that was never
 * filled reads as 0, 0.0 or false, and its String and DataBean fields read as null. Only
 * isAppStoreChannel has two accessor pairs, so it is reachable under both the appStoreChannel and
 * the isAppStoreChannel bean property names.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * No constructor is declared, so Java supplies the public no-argument one. Setters may then be
 * called in any order and repeated, and the last write wins.
 */
public class ChannelConfigBean {

    /**
     * Defaults to 0 until setCode runs, so reading getCode cannot tell a code that was never
     * assigned from an explicit 0.
     */
    private int code;
    /**
     * Null until setMsg runs. getMsg returns whatever string was stored, including null or empty,
     * without trimming.
     */
    private String msg;
    /**
     * Starts null, and getData returns null until setData is given a non-null DataBean. Reading
     * any channel setting through getData().getX() therefore needs a null check first, or it
     * throws NullPointerException.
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

    /**
     * Stores the caller's reference itself rather than a copy. Later changes made through that
     * same DataBean object show up through getData, and the reverse also holds.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so new ChannelConfigBean.DataBean() works without any outer instance, and
     * the object holds no link back to the ChannelConfigBean that contains it.
     */
    public static class DataBean {

        /**
         * id and createTime are kept as raw strings. Nothing here parses createTime, so any format
         * conversion and any handling of null or empty text happens in the caller.
         */
        private String id;
        /**
         * Backs two accessor pairs: isAppStoreChannel/setAppStoreChannel and
         * isIsAppStoreChannel/setIsAppStoreChannel both read and write this single field. A write
         * through either pair is seen through both.
         */
        private boolean isAppStoreChannel;
        private String createTime;
        /**
         * Seven boolean switches run from here through femaleInviteColleagueEnabled. Each defaults
         * to false, so any switch left unset reads as off.
         */
        private boolean screenCaptureEnabled;
        private boolean maleRegistrationEnabled;
        private boolean femaleRegistrationEnabled;
        private boolean maleInviteFriendEnabled;
        private boolean maleInviteColleagueEnabled;
        private boolean femaleInviteFriendEnabled;
        private boolean femaleInviteColleagueEnabled;
        /**
         * The cpa, cps and greeting groups share a shape: a keep-first-N count, a keep rate and a
         * per-round size, all int. cps adds a PriceOverN value, a per-user order count and a
         * boolean. No relation among them is enforced here, so a per-round size of 0 or a negative
         * rate is stored as given.
         */
        private int cpaKeepFirstNUsers;
        /**
         * Keep rates in these groups are int, so they carry only whole numbers. Passing a double
         * needs an explicit cast, which truncates toward zero: (int) 12.9 is 12. The reward rates
         * further down are double instead.
         */
        private int cpaKeepRate;
        private int cpaUsersPerRound;
        private int cpsKeepPriceOverN;
        private int cpsKeepFirstNOrdersPerUser;
        private boolean cpsKeepNewCustomerLimitedSku;
        private int cpsKeepRate;
        private int cpsOrdersPerRound;
        /**
         * A single count kept as int next to the gold costs; like them, it has no upper or lower
         * bound check.
         */
        private int rewardFreeChatMessageCountForMaleRegistration;
        /**
         * Four per-action gold costs, stored as int. This class does no arithmetic with them, but
         * a caller multiplying a cost by a count in int wraps past 2,147,483,647: a cost of 100
         * times 25,000,000 is 2,500,000,000, which becomes -1,794,967,296.
         */
        private int maleSendGreetingGoldCost;
        private int maleSendMessageGoldCost;
        private int maleSendVoiceCallGoldCost;
        private int maleSendVideoCallGoldCost;
        /**
         * Three more booleans, defaulting to false like the earlier switches.
         */
        private boolean femaleScoreWithdrawEnabled;
        private boolean femaleCustomChargeStandardEnabled;
        private boolean maleReceiveGreetingMessageEnabled;
        /**
         * The greeting trio uses the same KeepFirstN, KeepRate and PerRound pattern as the cpa
         * trio. All three are int and read 0 when unset.
         */
        private int greetingKeepFirstNTimes;
        private int greetingKeepRate;
        private int greetingPerRound;
        /**
         * Stored as an unchecked string. It is null until set, and nothing here verifies that it
         * is a well-formed URL.
         */
        private String inviteUrl;
        /**
         * teamEnabled and setInviteeTeamLevelEnabled are independent booleans. This class does not
         * make the second depend on the first, so both can read true, or either one alone.
         */
        private boolean teamEnabled;
        private boolean setInviteeTeamLevelEnabled;
        /**
         * The recharge reward rates start here as doubles: one per tier name from Member to
         * SuperOperator, then four FirstXAfterOthers rates and three Pending rates, followed by
         * three int pending counts. The consume block below repeats the same twelve rates and
         * three counts with Consume in place of Recharge, so the two blocks line up name for name.
         */
        private double rechargeRewardRateForMember;
        private double rechargeRewardRateForAgent;
        private double rechargeRewardRateForSuperAgent;
        private double rechargeRewardRateForOperator;
        private double rechargeRewardRateForSuperOperator;
        /**
         * The FirstXAfterOthers rates cover four tiers (Agent, SuperAgent, Operator,
         * SuperOperator). The Pending rates and counts below cover only three, with no
         * SuperOperator entry.
         */
        private double rechargeRewardRateForFirstAgentAfterOthers;
        private double rechargeRewardRateForFirstSuperAgentAfterOthers;
        private double rechargeRewardRateForFirstOperatorAfterOthers;
        private double rechargeRewardRateForFirstSuperOperatorAfterOthers;
        private double rechargeRewardRateForPendingAgent;
        private double rechargeRewardRateForPendingSuperAgent;
        private double rechargeRewardRateForPendingOperator;
        /**
         * Each pending count is an int that pairs with a Pending rate above by tier name. Nothing
         * here ties a count to its rate, so each must be set on its own.
         */
        private int pendingRechargeRewardAgentCount;
        private int pendingRechargeRewardSuperAgentCount;
        private int pendingRechargeRewardOperatorCount;
        /**
         * These values are binary doubles, so a rate such as 0.1 is held only approximately: 3 *
         * 0.1 evaluates to 0.30000000000000004. Any rounding to whole units belongs to the code
         * that applies the rate.
         */
        private double consumeRewardRateForMember;
        private double consumeRewardRateForAgent;
        private double consumeRewardRateForSuperAgent;
        private double consumeRewardRateForOperator;
        private double consumeRewardRateForSuperOperator;
        private double consumeRewardRateForFirstAgentAfterOthers;
        private double consumeRewardRateForFirstSuperAgentAfterOthers;
        private double consumeRewardRateForFirstOperatorAfterOthers;
        private double consumeRewardRateForFirstSuperOperatorAfterOthers;
        private double consumeRewardRateForPendingAgent;
        private double consumeRewardRateForPendingSuperAgent;
        private double consumeRewardRateForPendingOperator;
        private int pendingConsumeRewardAgentCount;
        private int pendingConsumeRewardSuperAgentCount;
        private int pendingConsumeRewardOperatorCount;
        /**
         * Four team inviter rates, all double. The second field's name contains RateForWhen, and
         * its getter and setter repeat that spelling, so its bean property name is
         * teamSuperInviterGoldRewardRateForWhenInviteeRecharge exactly.
         */
        private double teamInviterGoldRewardRateWhenInviteeRecharge;
        private double teamSuperInviterGoldRewardRateForWhenInviteeRecharge;
        private double teamInviterInviteRewardRateWhenInviteeRecharge;
        private double teamSuperInviterInviteRewardRateWhenInviteeRecharge;
        /**
         * inviterGoldRewardRateWhenInviteeRecharge is double, while
         * inviterInviteRewardRateWhenInviteeRecharge just below is int. In the team pair above,
         * both the Gold and Invite rates are double. A value of 0.5 for the int field needs a
         * cast, which gives 0.
         */
        private double inviterGoldRewardRateWhenInviteeRecharge;
        private int inviterInviteRewardRateWhenInviteeRecharge;
        /**
         * The last six booleans, ending with three gift switches. sendGiftEnabled,
         * sendGoldGiftEnabled and sendInviteGiftEnabled are stored independently, so no
         * combination among them is rejected.
         */
        private boolean hideLocationCityEnabled;
        private boolean showConversationLocation;
        private boolean allowBindInvitee;
        private boolean sendGiftEnabled;
        private boolean sendGoldGiftEnabled;
        private boolean sendInviteGiftEnabled;

        /**
         * Plain accessors from here on. Each getter returns its field unchanged, and each setter
         * overwrites it without checks, so null or empty strings and negative numbers are stored
         * and returned as given.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Under the JavaBeans naming rule, this pair defines property appStoreChannel. Stripping
         * is gives AppStoreChannel, and its first letter is then lowered because the second letter
         * is lowercase.
         */
        public boolean isAppStoreChannel() {
            return isAppStoreChannel;
        }

        public void setAppStoreChannel(boolean isAppStoreChannel) {
            this.isAppStoreChannel = isAppStoreChannel;
        }

        /**
         * A second route to the same field, defining property isAppStoreChannel. Stripping is from
         * isIsAppStoreChannel leaves IsAppStoreChannel; its second letter s is lowercase, so the
         * first letter is lowered. Bean introspection therefore reports two properties backed by
         * one boolean.
         */
        public boolean isIsAppStoreChannel() {
            return isAppStoreChannel;
        }

        /**
         * Writes the same field as setAppStoreChannel. Calling both leaves whichever value was
         * written last.
         */
        public void setIsAppStoreChannel(boolean isAppStoreChannel) {
            this.isAppStoreChannel = isAppStoreChannel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public boolean isScreenCaptureEnabled() {
            return screenCaptureEnabled;
        }

        public void setScreenCaptureEnabled(boolean screenCaptureEnabled) {
            this.screenCaptureEnabled = screenCaptureEnabled;
        }

        public boolean isMaleRegistrationEnabled() {
            return maleRegistrationEnabled;
        }

        public void setMaleRegistrationEnabled(boolean maleRegistrationEnabled) {
            this.maleRegistrationEnabled = maleRegistrationEnabled;
        }

        public boolean isFemaleRegistrationEnabled() {
            return femaleRegistrationEnabled;
        }

        public void setFemaleRegistrationEnabled(boolean femaleRegistrationEnabled) {
            this.femaleRegistrationEnabled = femaleRegistrationEnabled;
        }

        public boolean isMaleInviteFriendEnabled() {
            return maleInviteFriendEnabled;
        }

        public void setMaleInviteFriendEnabled(boolean maleInviteFriendEnabled) {
            this.maleInviteFriendEnabled = maleInviteFriendEnabled;
        }

        public boolean isMaleInviteColleagueEnabled() {
            return maleInviteColleagueEnabled;
        }

        public void setMaleInviteColleagueEnabled(boolean maleInviteColleagueEnabled) {
            this.maleInviteColleagueEnabled = maleInviteColleagueEnabled;
        }

        public boolean isFemaleInviteFriendEnabled() {
            return femaleInviteFriendEnabled;
        }

        public void setFemaleInviteFriendEnabled(boolean femaleInviteFriendEnabled) {
            this.femaleInviteFriendEnabled = femaleInviteFriendEnabled;
        }

        public boolean isFemaleInviteColleagueEnabled() {
            return femaleInviteColleagueEnabled;
        }

        public void setFemaleInviteColleagueEnabled(boolean femaleInviteColleagueEnabled) {
            this.femaleInviteColleagueEnabled = femaleInviteColleagueEnabled;
        }

        /**
         * Returns 0 when never set, the same value an explicit zero count would give.
         */
        public int getCpaKeepFirstNUsers() {
            return cpaKeepFirstNUsers;
        }

        public void setCpaKeepFirstNUsers(int cpaKeepFirstNUsers) {
            this.cpaKeepFirstNUsers = cpaKeepFirstNUsers;
        }

        public int getCpaKeepRate() {
            return cpaKeepRate;
        }

        public void setCpaKeepRate(int cpaKeepRate) {
            this.cpaKeepRate = cpaKeepRate;
        }

        public int getCpaUsersPerRound() {
            return cpaUsersPerRound;
        }

        public void setCpaUsersPerRound(int cpaUsersPerRound) {
            this.cpaUsersPerRound = cpaUsersPerRound;
        }

        public int getCpsKeepPriceOverN() {
            return cpsKeepPriceOverN;
        }

        public void setCpsKeepPriceOverN(int cpsKeepPriceOverN) {
            this.cpsKeepPriceOverN = cpsKeepPriceOverN;
        }

        public int getCpsKeepFirstNOrdersPerUser() {
            return cpsKeepFirstNOrdersPerUser;
        }

        public void setCpsKeepFirstNOrdersPerUser(int cpsKeepFirstNOrdersPerUser) {
            this.cpsKeepFirstNOrdersPerUser = cpsKeepFirstNOrdersPerUser;
        }

        /**
         * Uses is rather than get because the field is a primitive boolean, matching the JavaBeans
         * rule for boolean properties. Its property name is cpsKeepNewCustomerLimitedSku.
         */
        public boolean isCpsKeepNewCustomerLimitedSku() {
            return cpsKeepNewCustomerLimitedSku;
        }

        public void setCpsKeepNewCustomerLimitedSku(boolean cpsKeepNewCustomerLimitedSku) {
            this.cpsKeepNewCustomerLimitedSku = cpsKeepNewCustomerLimitedSku;
        }

        public int getCpsKeepRate() {
            return cpsKeepRate;
        }

        public void setCpsKeepRate(int cpsKeepRate) {
            this.cpsKeepRate = cpsKeepRate;
        }

        public int getCpsOrdersPerRound() {
            return cpsOrdersPerRound;
        }

        public void setCpsOrdersPerRound(int cpsOrdersPerRound) {
            this.cpsOrdersPerRound = cpsOrdersPerRound;
        }

        public int getRewardFreeChatMessageCountForMaleRegistration() {
            return rewardFreeChatMessageCountForMaleRegistration;
        }

        public void setRewardFreeChatMessageCountForMaleRegistration(int rewardFreeChatMessageCountForMaleRegistration) {
            this.rewardFreeChatMessageCountForMaleRegistration = rewardFreeChatMessageCountForMaleRegistration;
        }

        public int getMaleSendGreetingGoldCost() {
            return maleSendGreetingGoldCost;
        }

        public void setMaleSendGreetingGoldCost(int maleSendGreetingGoldCost) {
            this.maleSendGreetingGoldCost = maleSendGreetingGoldCost;
        }

        public int getMaleSendMessageGoldCost() {
            return maleSendMessageGoldCost;
        }

        public void setMaleSendMessageGoldCost(int maleSendMessageGoldCost) {
            this.maleSendMessageGoldCost = maleSendMessageGoldCost;
        }

        public int getMaleSendVoiceCallGoldCost() {
            return maleSendVoiceCallGoldCost;
        }

        public void setMaleSendVoiceCallGoldCost(int maleSendVoiceCallGoldCost) {
            this.maleSendVoiceCallGoldCost = maleSendVoiceCallGoldCost;
        }

        public int getMaleSendVideoCallGoldCost() {
            return maleSendVideoCallGoldCost;
        }

        public void setMaleSendVideoCallGoldCost(int maleSendVideoCallGoldCost) {
            this.maleSendVideoCallGoldCost = maleSendVideoCallGoldCost;
        }

        public boolean isFemaleScoreWithdrawEnabled() {
            return femaleScoreWithdrawEnabled;
        }

        public void setFemaleScoreWithdrawEnabled(boolean femaleScoreWithdrawEnabled) {
            this.femaleScoreWithdrawEnabled = femaleScoreWithdrawEnabled;
        }

        public boolean isFemaleCustomChargeStandardEnabled() {
            return femaleCustomChargeStandardEnabled;
        }

        public void setFemaleCustomChargeStandardEnabled(boolean femaleCustomChargeStandardEnabled) {
            this.femaleCustomChargeStandardEnabled = femaleCustomChargeStandardEnabled;
        }

        public boolean isMaleReceiveGreetingMessageEnabled() {
            return maleReceiveGreetingMessageEnabled;
        }

        public void setMaleReceiveGreetingMessageEnabled(boolean maleReceiveGreetingMessageEnabled) {
            this.maleReceiveGreetingMessageEnabled = maleReceiveGreetingMessageEnabled;
        }

        public int getGreetingKeepFirstNTimes() {
            return greetingKeepFirstNTimes;
        }

        public void setGreetingKeepFirstNTimes(int greetingKeepFirstNTimes) {
            this.greetingKeepFirstNTimes = greetingKeepFirstNTimes;
        }

        public int getGreetingKeepRate() {
            return greetingKeepRate;
        }

        public void setGreetingKeepRate(int greetingKeepRate) {
            this.greetingKeepRate = greetingKeepRate;
        }

        public int getGreetingPerRound() {
            return greetingPerRound;
        }

        public void setGreetingPerRound(int greetingPerRound) {
            this.greetingPerRound = greetingPerRound;
        }

        /**
         * Returns null when no URL was set, so callers building links from it must handle that
         * case.
         */
        public String getInviteUrl() {
            return inviteUrl;
        }

        public void setInviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
        }

        public boolean isTeamEnabled() {
            return teamEnabled;
        }

        public void setTeamEnabled(boolean teamEnabled) {
            this.teamEnabled = teamEnabled;
        }

        /**
         * Getter for the field named setInviteeTeamLevelEnabled. Only the is prefix is added in
         * front, so the property name keeps its leading set.
         */
        public boolean isSetInviteeTeamLevelEnabled() {
            return setInviteeTeamLevelEnabled;
        }

        /**
         * The doubled Set comes from prefixing set to a field that already begins with set.
         * Stripping one set gives property setInviteeTeamLevelEnabled, matching the getter above.
         */
        public void setSetInviteeTeamLevelEnabled(boolean setInviteeTeamLevelEnabled) {
            this.setInviteeTeamLevelEnabled = setInviteeTeamLevelEnabled;
        }

        /**
         * Returns the stored double unchanged. An unset rate reads as 0.0, and NaN or infinity
         * passed to the setter would also be kept.
         */
        public double getRechargeRewardRateForMember() {
            return rechargeRewardRateForMember;
        }

        public void setRechargeRewardRateForMember(double rechargeRewardRateForMember) {
            this.rechargeRewardRateForMember = rechargeRewardRateForMember;
        }

        public double getRechargeRewardRateForAgent() {
            return rechargeRewardRateForAgent;
        }

        public void setRechargeRewardRateForAgent(double rechargeRewardRateForAgent) {
            this.rechargeRewardRateForAgent = rechargeRewardRateForAgent;
        }

        public double getRechargeRewardRateForSuperAgent() {
            return rechargeRewardRateForSuperAgent;
        }

        public void setRechargeRewardRateForSuperAgent(double rechargeRewardRateForSuperAgent) {
            this.rechargeRewardRateForSuperAgent = rechargeRewardRateForSuperAgent;
        }

        public double getRechargeRewardRateForOperator() {
            return rechargeRewardRateForOperator;
        }

        public void setRechargeRewardRateForOperator(double rechargeRewardRateForOperator) {
            this.rechargeRewardRateForOperator = rechargeRewardRateForOperator;
        }

        public double getRechargeRewardRateForSuperOperator() {
            return rechargeRewardRateForSuperOperator;
        }

        public void setRechargeRewardRateForSuperOperator(double rechargeRewardRateForSuperOperator) {
            this.rechargeRewardRateForSuperOperator = rechargeRewardRateForSuperOperator;
        }

        public double getRechargeRewardRateForFirstAgentAfterOthers() {
            return rechargeRewardRateForFirstAgentAfterOthers;
        }

        public void setRechargeRewardRateForFirstAgentAfterOthers(double rechargeRewardRateForFirstAgentAfterOthers) {
            this.rechargeRewardRateForFirstAgentAfterOthers = rechargeRewardRateForFirstAgentAfterOthers;
        }

        public double getRechargeRewardRateForFirstSuperAgentAfterOthers() {
            return rechargeRewardRateForFirstSuperAgentAfterOthers;
        }

        public void setRechargeRewardRateForFirstSuperAgentAfterOthers(double rechargeRewardRateForFirstSuperAgentAfterOthers) {
            this.rechargeRewardRateForFirstSuperAgentAfterOthers = rechargeRewardRateForFirstSuperAgentAfterOthers;
        }

        public double getRechargeRewardRateForFirstOperatorAfterOthers() {
            return rechargeRewardRateForFirstOperatorAfterOthers;
        }

        public void setRechargeRewardRateForFirstOperatorAfterOthers(double rechargeRewardRateForFirstOperatorAfterOthers) {
            this.rechargeRewardRateForFirstOperatorAfterOthers = rechargeRewardRateForFirstOperatorAfterOthers;
        }

        public double getRechargeRewardRateForFirstSuperOperatorAfterOthers() {
            return rechargeRewardRateForFirstSuperOperatorAfterOthers;
        }

        public void setRechargeRewardRateForFirstSuperOperatorAfterOthers(double rechargeRewardRateForFirstSuperOperatorAfterOthers) {
            this.rechargeRewardRateForFirstSuperOperatorAfterOthers = rechargeRewardRateForFirstSuperOperatorAfterOthers;
        }

        public double getRechargeRewardRateForPendingAgent() {
            return rechargeRewardRateForPendingAgent;
        }

        public void setRechargeRewardRateForPendingAgent(double rechargeRewardRateForPendingAgent) {
            this.rechargeRewardRateForPendingAgent = rechargeRewardRateForPendingAgent;
        }

        public double getRechargeRewardRateForPendingSuperAgent() {
            return rechargeRewardRateForPendingSuperAgent;
        }

        public void setRechargeRewardRateForPendingSuperAgent(double rechargeRewardRateForPendingSuperAgent) {
            this.rechargeRewardRateForPendingSuperAgent = rechargeRewardRateForPendingSuperAgent;
        }

        public double getRechargeRewardRateForPendingOperator() {
            return rechargeRewardRateForPendingOperator;
        }

        public void setRechargeRewardRateForPendingOperator(double rechargeRewardRateForPendingOperator) {
            this.rechargeRewardRateForPendingOperator = rechargeRewardRateForPendingOperator;
        }

        /**
         * Returns the int count as stored. A negative value set earlier comes back negative, since
         * no setter clamps.
         */
        public int getPendingRechargeRewardAgentCount() {
            return pendingRechargeRewardAgentCount;
        }

        public void setPendingRechargeRewardAgentCount(int pendingRechargeRewardAgentCount) {
            this.pendingRechargeRewardAgentCount = pendingRechargeRewardAgentCount;
        }

        public int getPendingRechargeRewardSuperAgentCount() {
            return pendingRechargeRewardSuperAgentCount;
        }

        public void setPendingRechargeRewardSuperAgentCount(int pendingRechargeRewardSuperAgentCount) {
            this.pendingRechargeRewardSuperAgentCount = pendingRechargeRewardSuperAgentCount;
        }

        public int getPendingRechargeRewardOperatorCount() {
            return pendingRechargeRewardOperatorCount;
        }

        public void setPendingRechargeRewardOperatorCount(int pendingRechargeRewardOperatorCount) {
            this.pendingRechargeRewardOperatorCount = pendingRechargeRewardOperatorCount;
        }

        /**
         * Reads the consume-side Member rate. It is a field separate from
         * rechargeRewardRateForMember, even when both hold the same number.
         */
        public double getConsumeRewardRateForMember() {
            return consumeRewardRateForMember;
        }

        public void setConsumeRewardRateForMember(double consumeRewardRateForMember) {
            this.consumeRewardRateForMember = consumeRewardRateForMember;
        }

        public double getConsumeRewardRateForAgent() {
            return consumeRewardRateForAgent;
        }

        public void setConsumeRewardRateForAgent(double consumeRewardRateForAgent) {
            this.consumeRewardRateForAgent = consumeRewardRateForAgent;
        }

        public double getConsumeRewardRateForSuperAgent() {
            return consumeRewardRateForSuperAgent;
        }

        public void setConsumeRewardRateForSuperAgent(double consumeRewardRateForSuperAgent) {
            this.consumeRewardRateForSuperAgent = consumeRewardRateForSuperAgent;
        }

        public double getConsumeRewardRateForOperator() {
            return consumeRewardRateForOperator;
        }

        public void setConsumeRewardRateForOperator(double consumeRewardRateForOperator) {
            this.consumeRewardRateForOperator = consumeRewardRateForOperator;
        }

        public double getConsumeRewardRateForSuperOperator() {
            return consumeRewardRateForSuperOperator;
        }

        public void setConsumeRewardRateForSuperOperator(double consumeRewardRateForSuperOperator) {
            this.consumeRewardRateForSuperOperator = consumeRewardRateForSuperOperator;
        }

        public double getConsumeRewardRateForFirstAgentAfterOthers() {
            return consumeRewardRateForFirstAgentAfterOthers;
        }

        public void setConsumeRewardRateForFirstAgentAfterOthers(double consumeRewardRateForFirstAgentAfterOthers) {
            this.consumeRewardRateForFirstAgentAfterOthers = consumeRewardRateForFirstAgentAfterOthers;
        }

        public double getConsumeRewardRateForFirstSuperAgentAfterOthers() {
            return consumeRewardRateForFirstSuperAgentAfterOthers;
        }

        public void setConsumeRewardRateForFirstSuperAgentAfterOthers(double consumeRewardRateForFirstSuperAgentAfterOthers) {
            this.consumeRewardRateForFirstSuperAgentAfterOthers = consumeRewardRateForFirstSuperAgentAfterOthers;
        }

        public double getConsumeRewardRateForFirstOperatorAfterOthers() {
            return consumeRewardRateForFirstOperatorAfterOthers;
        }

        public void setConsumeRewardRateForFirstOperatorAfterOthers(double consumeRewardRateForFirstOperatorAfterOthers) {
            this.consumeRewardRateForFirstOperatorAfterOthers = consumeRewardRateForFirstOperatorAfterOthers;
        }

        public double getConsumeRewardRateForFirstSuperOperatorAfterOthers() {
            return consumeRewardRateForFirstSuperOperatorAfterOthers;
        }

        public void setConsumeRewardRateForFirstSuperOperatorAfterOthers(double consumeRewardRateForFirstSuperOperatorAfterOthers) {
            this.consumeRewardRateForFirstSuperOperatorAfterOthers = consumeRewardRateForFirstSuperOperatorAfterOthers;
        }

        public double getConsumeRewardRateForPendingAgent() {
            return consumeRewardRateForPendingAgent;
        }

        public void setConsumeRewardRateForPendingAgent(double consumeRewardRateForPendingAgent) {
            this.consumeRewardRateForPendingAgent = consumeRewardRateForPendingAgent;
        }

        public double getConsumeRewardRateForPendingSuperAgent() {
            return consumeRewardRateForPendingSuperAgent;
        }

        public void setConsumeRewardRateForPendingSuperAgent(double consumeRewardRateForPendingSuperAgent) {
            this.consumeRewardRateForPendingSuperAgent = consumeRewardRateForPendingSuperAgent;
        }

        public double getConsumeRewardRateForPendingOperator() {
            return consumeRewardRateForPendingOperator;
        }

        public void setConsumeRewardRateForPendingOperator(double consumeRewardRateForPendingOperator) {
            this.consumeRewardRateForPendingOperator = consumeRewardRateForPendingOperator;
        }

        /**
         * The consume-side counterpart of getPendingRechargeRewardAgentCount. The two counts are
         * separate fields, so setting one leaves the other unchanged.
         */
        public int getPendingConsumeRewardAgentCount() {
            return pendingConsumeRewardAgentCount;
        }

        public void setPendingConsumeRewardAgentCount(int pendingConsumeRewardAgentCount) {
            this.pendingConsumeRewardAgentCount = pendingConsumeRewardAgentCount;
        }

        public int getPendingConsumeRewardSuperAgentCount() {
            return pendingConsumeRewardSuperAgentCount;
        }

        public void setPendingConsumeRewardSuperAgentCount(int pendingConsumeRewardSuperAgentCount) {
            this.pendingConsumeRewardSuperAgentCount = pendingConsumeRewardSuperAgentCount;
        }

        public int getPendingConsumeRewardOperatorCount() {
            return pendingConsumeRewardOperatorCount;
        }

        public void setPendingConsumeRewardOperatorCount(int pendingConsumeRewardOperatorCount) {
            this.pendingConsumeRewardOperatorCount = pendingConsumeRewardOperatorCount;
        }

        public double getTeamInviterGoldRewardRateWhenInviteeRecharge() {
            return teamInviterGoldRewardRateWhenInviteeRecharge;
        }

        public void setTeamInviterGoldRewardRateWhenInviteeRecharge(double teamInviterGoldRewardRateWhenInviteeRecharge) {
            this.teamInviterGoldRewardRateWhenInviteeRecharge = teamInviterGoldRewardRateWhenInviteeRecharge;
        }

        /**
         * The getter and setter keep the ForWhen spelling of the field. Renaming either one alone
         * would split the property into two names.
         */
        public double getTeamSuperInviterGoldRewardRateForWhenInviteeRecharge() {
            return teamSuperInviterGoldRewardRateForWhenInviteeRecharge;
        }

        public void setTeamSuperInviterGoldRewardRateForWhenInviteeRecharge(double teamSuperInviterGoldRewardRateForWhenInviteeRecharge) {
            this.teamSuperInviterGoldRewardRateForWhenInviteeRecharge = teamSuperInviterGoldRewardRateForWhenInviteeRecharge;
        }

        public double getTeamInviterInviteRewardRateWhenInviteeRecharge() {
            return teamInviterInviteRewardRateWhenInviteeRecharge;
        }

        public void setTeamInviterInviteRewardRateWhenInviteeRecharge(double teamInviterInviteRewardRateWhenInviteeRecharge) {
            this.teamInviterInviteRewardRateWhenInviteeRecharge = teamInviterInviteRewardRateWhenInviteeRecharge;
        }

        public double getTeamSuperInviterInviteRewardRateWhenInviteeRecharge() {
            return teamSuperInviterInviteRewardRateWhenInviteeRecharge;
        }

        public void setTeamSuperInviterInviteRewardRateWhenInviteeRecharge(double teamSuperInviterInviteRewardRateWhenInviteeRecharge) {
            this.teamSuperInviterInviteRewardRateWhenInviteeRecharge = teamSuperInviterInviteRewardRateWhenInviteeRecharge;
        }

        public double getInviterGoldRewardRateWhenInviteeRecharge() {
            return inviterGoldRewardRateWhenInviteeRecharge;
        }

        public void setInviterGoldRewardRateWhenInviteeRecharge(double inviterGoldRewardRateWhenInviteeRecharge) {
            this.inviterGoldRewardRateWhenInviteeRecharge = inviterGoldRewardRateWhenInviteeRecharge;
        }

        /**
         * Returns int, so a rate stored here has no fractional part.
         * getInviterGoldRewardRateWhenInviteeRecharge just above returns double.
         */
        public int getInviterInviteRewardRateWhenInviteeRecharge() {
            return inviterInviteRewardRateWhenInviteeRecharge;
        }

        public void setInviterInviteRewardRateWhenInviteeRecharge(int inviterInviteRewardRateWhenInviteeRecharge) {
            this.inviterInviteRewardRateWhenInviteeRecharge = inviterInviteRewardRateWhenInviteeRecharge;
        }

        public boolean isHideLocationCityEnabled() {
            return hideLocationCityEnabled;
        }

        public void setHideLocationCityEnabled(boolean hideLocationCityEnabled) {
            this.hideLocationCityEnabled = hideLocationCityEnabled;
        }

        public boolean isShowConversationLocation() {
            return showConversationLocation;
        }

        public void setShowConversationLocation(boolean showConversationLocation) {
            this.showConversationLocation = showConversationLocation;
        }

        public boolean isAllowBindInvitee() {
            return allowBindInvitee;
        }

        public void setAllowBindInvitee(boolean allowBindInvitee) {
            this.allowBindInvitee = allowBindInvitee;
        }

        public boolean isSendGiftEnabled() {
            return sendGiftEnabled;
        }

        public void setSendGiftEnabled(boolean sendGiftEnabled) {
            this.sendGiftEnabled = sendGiftEnabled;
        }

        public boolean isSendGoldGiftEnabled() {
            return sendGoldGiftEnabled;
        }

        public void setSendGoldGiftEnabled(boolean sendGoldGiftEnabled) {
            this.sendGoldGiftEnabled = sendGoldGiftEnabled;
        }

        public boolean isSendInviteGiftEnabled() {
            return sendInviteGiftEnabled;
        }

        /**
         * The last setter of the class. Like the rest, it only assigns, so setting one gift switch
         * does not change the other two.
         */
        public void setSendInviteGiftEnabled(boolean sendInviteGiftEnabled) {
            this.sendInviteGiftEnabled = sendInviteGiftEnabled;
        }
    }
}

/*
 * Holds one invitee row: the invitee's id, profile fields and team level, three date strings,
 * reward and recharge amounts as doubles, an invitee count, and a flag for whether the team level
 * may be set. The class only stores and returns values, and no field is derived from another.
 */
package com.dorreno.bwyysc.yysc.bean;

public class TeamPushItemDataBean {

    private int id;
    private String createTime;
    /**
     * date, createTime and inviteDatetime are separate raw strings, and nothing here parses or
     * orders them.
     */
    private String date;
    private String relationship;
    private int invitee;
    /**
     * inviteeSex, inviteeStatus and inviteeTeamLevel are int codes with no mapping defined here,
     * and any unset int reads as 0.
     */
    private int inviteeSex;
    private int inviteeStatus;
    private String inviteeAvatar;
    private String inviteeChannel;
    private String inviteeNickname;
    private int inviteeTeamLevel;
    private String inviteDatetime;
    /**
     * The amount fields are doubles, unlike the int amounts in OverviewOrderBean.DataBean, so
     * fractional values such as 12.5 are kept.
     */
    private double socialReward;
    private double rechargeGold;
    private double rechargeScoreReward;
    private double promotionReward;
    /**
     * invitees is an int count kept apart from the reward fields and is never computed from them.
     */
    private int invitees;
    /**
     * The flag is stored as given and is not used to block setInviteeTeamLevel, so any caller can
     * still change the level.
     */
    private boolean canISetTeamLevel;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public int getInvitee() {
        return invitee;
    }

    public void setInvitee(int invitee) {
        this.invitee = invitee;
    }

    public int getInviteeSex() {
        return inviteeSex;
    }

    public void setInviteeSex(int inviteeSex) {
        this.inviteeSex = inviteeSex;
    }

    public int getInviteeStatus() {
        return inviteeStatus;
    }

    public void setInviteeStatus(int inviteeStatus) {
        this.inviteeStatus = inviteeStatus;
    }

    public String getInviteeAvatar() {
        return inviteeAvatar;
    }

    public void setInviteeAvatar(String inviteeAvatar) {
        this.inviteeAvatar = inviteeAvatar;
    }

    public String getInviteeChannel() {
        return inviteeChannel;
    }

    public void setInviteeChannel(String inviteeChannel) {
        this.inviteeChannel = inviteeChannel;
    }

    public String getInviteeNickname() {
        return inviteeNickname;
    }

    public void setInviteeNickname(String inviteeNickname) {
        this.inviteeNickname = inviteeNickname;
    }

    public int getInviteeTeamLevel() {
        return inviteeTeamLevel;
    }

    public void setInviteeTeamLevel(int inviteeTeamLevel) {
        this.inviteeTeamLevel = inviteeTeamLevel;
    }

    public String getInviteDatetime() {
        return inviteDatetime;
    }

    public void setInviteDatetime(String inviteDatetime) {
        this.inviteDatetime = inviteDatetime;
    }

    public double getSocialReward() {
        return socialReward;
    }

    public void setSocialReward(double socialReward) {
        this.socialReward = socialReward;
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

    /**
     * The int overload widens to double, so 5 is stored as 5.0 and getRechargeScoreReward returns
     * it as a double.
     */
    public void setRechargeScoreReward(int rechargeScoreReward) {
        this.rechargeScoreReward = rechargeScoreReward;
    }

    public double getPromotionReward() {
        return promotionReward;
    }

    public void setPromotionReward(double promotionReward) {
        this.promotionReward = promotionReward;
    }

    public int getInvitees() {
        return invitees;
    }

    public void setInvitees(int invitees) {
        this.invitees = invitees;
    }

    /**
     * Returns false when the flag was never set, the default for a boolean field.
     */
    public boolean isCanISetTeamLevel() {
        return canISetTeamLevel;
    }

    public void setCanISetTeamLevel(boolean canISetTeamLevel) {
        this.canISetTeamLevel = canISetTeamLevel;
    }
}

/*
 * Holds one invitation record: its id and creation time, the inviter and invitee with their sex
 * and channel values, the relationship, a set of social and recharge reward amounts, the invitees
 * count and a reason string. It is a plain mutable bean with only the implicit no-argument
 * constructor, and each getter returns its field as stored, with no computation.
 */
package com.dorreno.bwyysc.yysc.bean;

public class InviteItemBean {
    /**
     * All int fields default to 0, so a value that was never set reads the same as a real zero.
     */
    private int id;

    /**
     * Kept as a String; the bean never parses it or checks its format.
     */
    private String createTime;

    private int inviter;

    /**
     * Sex values are stored as raw ints; nothing in this class maps a number to a meaning.
     */
    private int inviterSex;

    private String inviterChannel;

    private String relationship;

    private int invitee;

    private int inviteeSex;

    private String inviteeChannel;

    private int socialChatReward;

    private int socialGiftReward;

    private int socialVoiceCallReward;

    private int socialVideoCallReward;

    /**
     * socialReward is its own field and is not computed from the chat, gift, voice call and video
     * call rewards above; it holds whatever was last set, even if that differs from their sum.
     */
    private int socialReward;

    /**
     * Amounts are ints, so a fractional recharge value cannot be held here.
     */
    private int rechargeAmount;

    private int rechargeGold;

    /**
     * rechargeScoreReward and rechargeInviteReward are stored apart from rechargeGold; nothing
     * here ties one to another.
     */
    private int rechargeScoreReward;

    private int rechargeInviteReward;

    private int promotionReward;
    //邀请人数

    private int invitees;
    /**
     * Free-form string with no default, so it is null until setReason is called.
     */
    private String reason;


    /**
     * None of the setters validate their input; negative counts or rewards and null strings are
     * stored unchanged.
     */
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

    public String getInviteeChannel() {
        return inviteeChannel;
    }

    public void setInviteeChannel(String inviteeChannel) {
        this.inviteeChannel = inviteeChannel;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

/*
 * Holds gold, score and invite amounts, wealth, VIP and charm levels, a VIP string, a daily free
 * chat count, and a withdraw flag with its reason text, mostly as nullable Integer and Double
 * wrappers. Only vipLevel starts at 0; every other wrapper field stays null until set.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;

public class RightBean implements Serializable {
    private Double gold;
    private Integer wealthLevel;
    private Integer vipLevel = 0;
    private Integer charmLevel;
    private Double score;
    private Double invite;
    private String vip;
    private boolean scoreWithdrawEnabled;
    private String scoreWithdrawDisabledReason;
    private Integer freeChatMessageCountPerDay;

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * Returns an int by unboxing the Integer field, so it throws NullPointerException if the count
     * was never set.
     */
    public int getFreeChatMessageCountPerDay() {
        return freeChatMessageCountPerDay;
    }

    /**
     * The int and Integer overloads write the same field; the int form is boxed, and only the
     * Integer form can store null.
     */
    public void setFreeChatMessageCountPerDay(int freeChatMessageCountPerDay) {
        this.freeChatMessageCountPerDay = freeChatMessageCountPerDay;
    }

    public void setFreeChatMessageCountPerDay(Integer freeChatMessageCountPerDay) {
        this.freeChatMessageCountPerDay = freeChatMessageCountPerDay;
    }

    public Double getGold() {
        return gold;
    }

    public void setGold(Double gold) {
        this.gold = gold;
    }

    public void setWealthLevel(Integer wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setCharmLevel(Integer charmLevel) {
        this.charmLevel = charmLevel;
    }

    public Double getInvite() {
        return invite;
    }

    public void setInvite(Double invite) {
        this.invite = invite;
    }

    public Integer getWealthLevel() {
        return wealthLevel;
    }

    /**
     * This is the same overload pair as above, and because getWealthLevel returns Integer, it can
     * return null, unlike getCharmLevel.
     */
    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public Double getScore() {
        return score;
    }

    public boolean isScoreWithdrawEnabled() {
        return scoreWithdrawEnabled;
    }

    public void setScoreWithdrawEnabled(boolean scoreWithdrawEnabled) {
        this.scoreWithdrawEnabled = scoreWithdrawEnabled;
    }

    public String getScoreWithdrawDisabledReason() {
        return scoreWithdrawDisabledReason;
    }

    public void setScoreWithdrawDisabledReason(String scoreWithdrawDisabledReason) {
        this.scoreWithdrawDisabledReason = scoreWithdrawDisabledReason;
    }

    /**
     * Unboxes charmLevel, so it throws NullPointerException when the field is still null.
     */
    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }
}

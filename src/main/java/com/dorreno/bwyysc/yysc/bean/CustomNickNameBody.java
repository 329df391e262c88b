package com.dorreno.bwyysc.yysc.bean;

/**
 * Body setting the remark name the current user gives another user, who is named either by user id
 * or by IM account; the other one stays null and is left out.
 */
public class CustomNickNameBody {
    private Integer targetUserId;
    private String targetYunXinAccount;
    private String nickname;

    public CustomNickNameBody(int targetUserId, String nickname) {
        this.targetUserId = targetUserId;
        this.nickname = nickname;
    }

    public CustomNickNameBody(String targetYunXinAccount, String nickname) {
        this.targetYunXinAccount = targetYunXinAccount;
        this.nickname = nickname;
    }

    public Integer getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(Integer targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetYunXinAccount() {
        return targetYunXinAccount;
    }

    public void setTargetYunXinAccount(String targetYunXinAccount) {
        this.targetYunXinAccount = targetYunXinAccount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

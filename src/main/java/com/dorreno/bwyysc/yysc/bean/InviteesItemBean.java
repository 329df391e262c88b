/*
 * Holds one invitee's entry: the record id and creation time, the relationship, the invitee's id
 * and sex, avatar, nickname and team level. It shares several field names with InviteItemBean but
 * carries none of the inviter or reward fields.
 */
package com.dorreno.bwyysc.yysc.bean;

public class InviteesItemBean {
  //每个被邀请人的数据
    private int id;

    private String createTime;

    private String relationship;

    private int invitee;

    private int inviteeSex;

    /**
     * The avatar is kept as a plain String; the bean does not check what form it takes.
     */
    private String inviteeAvatar;

    private String inviteeNickname;

    private int inviteeTeamLevel;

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

    public String getInviteeAvatar() {
        return inviteeAvatar;
    }

    public void setInviteeAvatar(String inviteeAvatar) {
        this.inviteeAvatar = inviteeAvatar;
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
}

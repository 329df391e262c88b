/*
 * Holds a bind request: a numeric type, a channel id, the list of proof picture strings, a remark
 * and the invitee's member id, all set at construction. pics keeps the very list passed in, so
 * later changes the caller makes to that list show up in the body.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Body asking to bind an invitee, with the proof pictures.
 */
public class UserBindBodyBean {
    private int type;
    private String channelId;
    private List<String> pics;
    private String remark;
    private String inviteeMemberId;

    /**
     * channelId, remark and inviteeMemberId are all strings, so swapping them still compiles; keep
     * this order.
     */
    public UserBindBodyBean(int type, String channelId, List<String> pics, String remark, String inviteeMemberId) {
        this.type = type;
        this.channelId = channelId;
        this.pics = pics;
        this.remark = remark;
        this.inviteeMemberId = inviteeMemberId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInviteeMemberId() {
        return inviteeMemberId;
    }

    public void setInviteeMemberId(String inviteeMemberId) {
        this.inviteeMemberId = inviteeMemberId;
    }
}

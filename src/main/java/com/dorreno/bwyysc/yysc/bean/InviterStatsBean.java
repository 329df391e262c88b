/*
 * Holds two invitation counts, one for colleagues and one for friends, inside a code, msg and data
 * wrapper. Both are ints that read 0 until set.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * How many colleagues and friends the user invited.
 */
public class InviterStatsBean {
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
     * Static nested class; the two counts are independent and never summed here.
     */
    public static class DataBean {
        private int inviteColleagues;
        private int inviteFriends;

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
    }
}

/*
 * Holds an invitee id and a team level as two ints, set at construction and changeable through
 * setters, with no range or existence check on either value.
 */
package com.dorreno.bwyysc.yysc.bean;

public class TeamLevelBodyBean {
    private int inviteeId;
    private int teamLevel;

    public TeamLevelBodyBean(int inviteeId, int teamLevel) {
        this.inviteeId = inviteeId;
        this.teamLevel = teamLevel;
    }

    public int getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(int inviteeId) {
        this.inviteeId = inviteeId;
    }

    public int getTeamLevel() {
        return teamLevel;
    }

    public void setTeamLevel(int teamLevel) {
        this.teamLevel = teamLevel;
    }
}

/*
 * Carries one nullable Integer user id, toUser, which is set at construction and can be replaced
 * through its setter.
 */
package com.dorreno.bwyysc.yysc.bean;

public class SayHiBody {
    Integer toUser;

    public Integer getToUser() {
        return toUser;
    }

    public void setToUser(Integer toUser) {
        this.toUser = toUser;
    }

    public SayHiBody(Integer toUser) {
        this.toUser = toUser;
    }
}

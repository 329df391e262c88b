/*
 * Holds an int code, a msg string and a MemberUserBean data object; Lombok's @Data generates the
 * accessors and equality.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginUserInfoBean implements Serializable {
    private int code;
    private String msg;
    private MemberUserBean data;

    public boolean canEqual(Object o) {
        return o instanceof LoginUserInfoBean;
    }
}

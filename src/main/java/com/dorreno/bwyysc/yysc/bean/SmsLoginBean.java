/*
 * Holds the session the server grants, inside the usual code, message and data envelope: an access
 * token, a refresh token, the access token's expiry and the member user record. A caller keeps
 * both tokens and uses the refresh token to get a new SmsLoginBean before the time in expiresTime
 * passes.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Reply to any sign-in and to a token refresh.
 */
public class SmsLoginBean {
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

    public static class DataBean {
        private String accessToken;
        private String refreshToken;
        /**
         * Epoch milliseconds as text, when the access token expires.
         */
        private String expiresTime;
        /**
         * Part of the reply that the include list of SmsLoginBodyBean can ask for; check it for
         * null before reading.
         */
        private MemberUserBean memberUser;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        /**
         * Returns text, so parse it as a long before comparing it with System.currentTimeMillis();
         * non-numeric text makes Long.parseLong throw NumberFormatException.
         */
        public String getExpiresTime() {
            return expiresTime;
        }

        public void setExpiresTime(String expiresTime) {
            this.expiresTime = expiresTime;
        }

        public MemberUserBean getMemberUser() {
            return memberUser;
        }

        public void setMemberUser(MemberUserBean memberUser) {
            this.memberUser = memberUser;
        }
    }
}

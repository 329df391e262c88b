/*
 * Request body for the real-name check, filled in by a single constructor call with the real name,
 * the id card number, the token and the id card address.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Body of the real-name check.
 */
public class RealNameVerifyBody {
    private String realName;
    private String idCardNo;
    /**
     * Result of the live-person check.
     */
    private String token;
    private String idCardUrl;

    /**
     * All four parameters are Strings, so passing them in the wrong order still compiles; the
     * order is realName, idCardNo, token, idCardUrl.
     */
    public RealNameVerifyBody(String realName, String idCardNo, String token, String idCardUrl) {
        this.realName = realName;
        this.idCardNo = idCardNo;
        this.token = token;
        this.idCardUrl = idCardUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public void setIdCardUrl(String idCardUrl) {
        this.idCardUrl = idCardUrl;
    }
}

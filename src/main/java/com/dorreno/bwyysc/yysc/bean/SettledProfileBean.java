/*
 * Holds a server reply as a numeric code, a message and a nested DataBean with the user's id, real
 * name, identity card number and mobile. Every field keeps whatever it was given; nothing here
 * checks, trims or masks the identity values before they are shown.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * The identity data shown on the settled-agreement page.
 */
public class SettledProfileBean {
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
        /**
         * Integer rather than int, so a reply that never sets the id leaves it null instead of 0;
         * unbox it only after a null check.
         */
        private Integer userId;
        private String realName;
        private String idCardNo;
        private String mobile;

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}

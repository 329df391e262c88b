/*
 * Holds the sign-in plan reply as a code, a message and a DataBean holding the streak length and
 * one ConfigListBean per plan day with the points that day gives. The reply fills day and point,
 * and the screen then compares each day with continuousDay to set sign on the days already done.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * The seven-day sign-in plan and how many days in a row the user signed in.
 */
public class SevenDayTaskBean {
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
         * Plain int, so a reply that never sets it reads 0, the same as no streak at all.
         */
        private int continuousDay;
        /**
         * Stays null until set, so callers check it before iterating; its order is the order given
         * and is not sorted here.
         */
        private List<ConfigListBean> configList;

        public int getContinuousDay() {
            return continuousDay;
        }

        public void setContinuousDay(int continuousDay) {
            this.continuousDay = continuousDay;
        }

        public List<ConfigListBean> getConfigList() {
            return configList;
        }

        public void setConfigList(List<ConfigListBean> configList) {
            this.configList = configList;
        }

        public static class ConfigListBean {
            /**
             * The plan day this entry is for, the value a screen matches against continuousDay.
             */
            private int day;
            /**
             * Points given for signing in on that day; 0 when never set.
             */
            private int point;
            /**
             * Set by the screen for the days already signed.
             */
            private boolean sign;

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public boolean isSign() {
                return sign;
            }

            public void setSign(boolean sign) {
                this.sign = sign;
            }
        }
    }
}

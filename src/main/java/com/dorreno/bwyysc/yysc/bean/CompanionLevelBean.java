/*
 * Holds a reply with code and msg whose data describes the bond between two users. It gives the
 * level, the points so far, the points the next level needs, whether the WeChat id may be seen and
 * the level that unlocks it. Progress can be read as value out of nextLevelValue, e.g. 30 of 100
 * points.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Companion level between the current user and another one.
 */
public class CompanionLevelBean {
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
         * The current level; 0 when never set.
         */
        private int level;
        /**
         * Current companion points.
         */
        private int value;
        /**
         * Points the next level needs.
         */
        private int nextLevelValue;
        /**
         * Read as its own flag. Nothing in this class compares level with wechatUnlockLevel to
         * work it out.
         */
        private boolean canViewWechat;
        /**
         * Level from which the other user's WeChat can be seen.
         */
        private int wechatUnlockLevel;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Both numbers are ints, so a percentage from value and nextLevelValue needs
         * floating-point division: with ints, 30 / 100 gives 0, not 0.3.
         */
        public int getNextLevelValue() {
            return nextLevelValue;
        }

        public void setNextLevelValue(int nextLevelValue) {
            this.nextLevelValue = nextLevelValue;
        }

        public boolean isCanViewWechat() {
            return canViewWechat;
        }

        public void setCanViewWechat(boolean canViewWechat) {
            this.canViewWechat = canViewWechat;
        }

        public int getWechatUnlockLevel() {
            return wechatUnlockLevel;
        }

        public void setWechatUnlockLevel(int wechatUnlockLevel) {
            this.wechatUnlockLevel = wechatUnlockLevel;
        }
    }
}

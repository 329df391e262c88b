/*
 * Lists the companion levels, each pairing an int level with a name, inside a code and msg
 * wrapper. The list is kept in the order received, so finding a level's name means scanning for a
 * matching level.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * The companion levels and their names.
 */
public class LevelRulesBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One level number with its display name; level reads 0 until set.
     */
    public static class DataBean {
        private int level;
        private String name;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Response envelope for the new-user task list: data wraps a list of tasks, each with a string
 * code, a title, an icon, a gold reward and a completed flag. A task's code is a String and has
 * nothing to do with the envelope's int code.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * Tasks for new users.
 */
public class NewcomerListBean {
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
         * Null when data has no list key; an empty list means there are no tasks.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String code;
            private String title;
            private String icon;
            /**
             * A primitive int, so a task whose entry omits the reward reads 0, not null, and a
             * real 0 cannot be told apart from a missing value.
             */
            private int goldReward;
            /**
             * A primitive boolean that defaults to false, so a task with no completed key shows as
             * not done.
             */
            private boolean completed;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getGoldReward() {
                return goldReward;
            }

            public void setGoldReward(int goldReward) {
                this.goldReward = goldReward;
            }

            public boolean isCompleted() {
                return completed;
            }

            public void setCompleted(boolean completed) {
                this.completed = completed;
            }
        }
    }
}

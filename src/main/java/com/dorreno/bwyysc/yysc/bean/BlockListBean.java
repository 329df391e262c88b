/*
 * Holds a reply with code and msg whose data wraps a list of ListBean entries. Each entry gives a
 * blocked user's id, nickname and avatar. The levels are read as getData().getList(), and each
 * step is null when never set.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * A page of blocked users.
 */
public class BlockListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Boxed Integer, so an entry without an id holds null rather than 0; unboxing that
             * null into an int throws a NullPointerException.
             */
            private Integer userId;
            private String nickname;
            /**
             * Avatar address as a string; null when absent.
             */
            private String avatar;

            public Integer getUserId() {
                return userId;
            }

            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}

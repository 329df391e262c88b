/*
 * Holds a page of bind requests in the code, message and data envelope, where data holds a list of
 * ListBean entries. Each entry gives a review status, a reason and an ext string that callers must
 * parse as JSON themselves to show the invitee.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * A page of bind requests and their review state.
 */
public class UserBindListBean {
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
             * 0 under review, 1 approved, -1 rejected.
             */
            private int status;
            /**
             * Text shown beside the status; it may be null, so check it before display.
             */
            private String reason;
            /**
             * JSON with the invitee's nickname and avatar.
             */
            private String ext;

            /**
             * Primitive int, so an entry with no status reads 0, the same value as under review.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            /**
             * Returns the raw JSON text; parsing it and handling null or malformed text is up to
             * the caller.
             */
            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }
        }
    }
}

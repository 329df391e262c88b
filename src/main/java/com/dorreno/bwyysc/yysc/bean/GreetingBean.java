/*
 * Carries the user's own greeting inside a code, msg and data wrapper: the greeting's text and
 * imageUrl, plus one AuditBean each for the text and the image. The two audits are separate
 * objects, so the text can be under review while the image was rejected, or the other way round.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * The user's own greeting, with the review of its text and of its image.
 */
public class GreetingBean {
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

    /**
     * Static nested class holding the greeting and its two audit results.
     */
    public static class DataBean {
        private String text;
        private String imageUrl;
        /**
         * Null until set; callers must check both audits before reading status.
         */
        private AuditBean lastTextAudit;
        private AuditBean lastImageAudit;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public AuditBean getLastTextAudit() {
            return lastTextAudit;
        }

        public void setLastTextAudit(AuditBean lastTextAudit) {
            this.lastTextAudit = lastTextAudit;
        }

        public AuditBean getLastImageAudit() {
            return lastImageAudit;
        }

        public void setLastImageAudit(AuditBean lastImageAudit) {
            this.lastImageAudit = lastImageAudit;
        }

        /**
         * Holds a single int status and nothing else.
         */
        public static class AuditBean {
            /**
             * 0 under review, -1 rejected.
             */
            private int status;

            /**
             * An int that reads 0 until set, which is the same value as under review, so a missing
             * status looks like a pending review.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}

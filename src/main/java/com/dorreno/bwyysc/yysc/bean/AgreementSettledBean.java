/*
 * Holds a reply with code and msg whose data is one object wrapping the list of accepted
 * agreements. The types nest three levels deep: the outer bean, DataBean holding agreements, and
 * AgreementsBean for each item. Each item carries an id, a title, content, a link and a read flag.
 * Unlike the pending list, the items sit one level deeper, under data.agreements, so a reader goes
 * through getData().getAgreements() and must check both steps for null.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * The agreements the user has already accepted, listed for review.
 */
public class AgreementSettledBean {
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
         * Null when never set, which is a different case from an empty list.
         */
        private List<AgreementsBean> agreements;

        public List<AgreementsBean> getAgreements() {
            return agreements;
        }

        public void setAgreements(List<AgreementsBean> agreements) {
            this.agreements = agreements;
        }

        public static class AgreementsBean {
            private int id;
            private String title;
            private String content;
            /**
             * Address of the page for this agreement, held as a plain string; it stays null when
             * not filled in.
             */
            private String linkUrl;
            /**
             * Kept on the item itself: the dialog sets it once the linked page has been opened. The
             * JSON key is isRead, so the accessors are isIsRead and setIsRead.
             */
            private boolean isRead;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            /**
             * The flag is a primitive boolean, so an item whose flag was never set reads false,
             * that is, unread.
             */
            public boolean isIsRead() {
                return isRead;
            }

            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }
        }
    }
}

/*
 * Response envelope for a page of daily income: data holds a list of day entries, each with a date
 * string and four separate reward amounts for chat, gifts, voice calls and video calls. No total
 * is stored, so any daily or page sum has to be worked out by whoever reads the entries.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * A page of daily income figures.
 */
public class OverviewList {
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
             * Kept as text exactly as received; nothing here parses the date.
             */
            private String date;
            /**
             * All four rewards are primitive doubles, so a missing key reads 0.0, and a day's
             * total is their sum, e.g. 1.5 + 2.0 + 0.0 + 3.0 = 6.5. Adding doubles can leave
             * rounding residue, such as 0.1 + 0.2 giving 0.30000000000000004, so format sums
             * before showing them.
             */
            private double socialChatReward;
            private double socialGiftReward;
            private double socialVoiceCallReward;
            private double socialVideoCallReward;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getSocialChatReward() {
                return socialChatReward;
            }

            public void setSocialChatReward(double socialChatReward) {
                this.socialChatReward = socialChatReward;
            }

            public double getSocialGiftReward() {
                return socialGiftReward;
            }

            public void setSocialGiftReward(double socialGiftReward) {
                this.socialGiftReward = socialGiftReward;
            }

            public double getSocialVoiceCallReward() {
                return socialVoiceCallReward;
            }

            public void setSocialVoiceCallReward(double socialVoiceCallReward) {
                this.socialVoiceCallReward = socialVoiceCallReward;
            }

            public double getSocialVideoCallReward() {
                return socialVideoCallReward;
            }

            public void setSocialVideoCallReward(double socialVideoCallReward) {
                this.socialVideoCallReward = socialVideoCallReward;
            }
        }
    }
}

/*
 * Carries the user's invite codes and the reward rules inside a code, msg and data wrapper, and
 * DataBean keeps the two lists side by side. The outer bean and DataBean are not Serializable, but
 * the nested CoedsBean is, so a single code can be put in a Bundle without its wrapper. RulesBean
 * stores each rule's type, description and a rate given in percent.
 */
package com.dorreno.bwyysc.yysc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's invite codes and the reward rules.
 */
public class InviteCodeBean {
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
         * Name kept as in the data; null until set, so check it before iterating.
         */
        private List<CoedsBean> coeds;
        private List<RulesBean> rules;

        public List<CoedsBean> getCoeds() {
            return coeds;
        }

        public void setCoeds(List<CoedsBean> coeds) {
            this.coeds = coeds;
        }

        public List<RulesBean> getRules() {
            return rules;
        }

        public void setRules(List<RulesBean> rules) {
            this.rules = rules;
        }

        /**
         * One invite code; passed to the card page in a Bundle.
         */
        public static class CoedsBean implements Serializable {
            /**
             * A String, not a number, so compare ids with equals, not ==.
             */
            private String id;
            private String type;
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Not Serializable, unlike CoedsBean, so a rule cannot be placed in a Bundle as it is.
         */
        public static class RulesBean {
            private String type;
            private String description;
            /**
             * Percent.
             */
            private double rate;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Returns the percent unchanged; for an amount of 200 and a rate of 5.0, the reward is
             * 200 × 5.0 / 100 = 10.
             */
            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }
        }
    }
}

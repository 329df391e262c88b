package com.dorreno.bwyysc.yysc.bean;

import java.util.List;

/**
 * A page of user cards: recommendations, search results or confidants. The home tab also keeps the
 * last one as JSON to show before the network answers.
 */
public class HomeUserBaseBean {
    private int code;
    private String msg;
    private List<MemberUserBean> data;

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

    public List<MemberUserBean> getData() {
        return data;
    }

    public void setData(List<MemberUserBean> data) {
        this.data = data;
    }
}

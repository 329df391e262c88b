/*
 * Request body with three fields set through setters: the call's channel name, its type and the
 * receiver's id. toString prints all three.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Body reporting a call that has started.
 */
public class CreateYunxinBodyBean {
    private String channelName;
    /**
     * "voice" or "video".
     */
    private String type;
    /**
     * Boxed, so it stays null until set and then prints as "null" in toString.
     */
    private Integer receiverId;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Integer receiverId) {
        this.receiverId = receiverId;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, e.g. CreateYunxinBodyBean(channelName=abc,
        // type=video, receiverId=7).
        return "CreateYunxinBodyBean(channelName=" + channelName + ", type=" + type + ", receiverId=" + receiverId + ")";
    }
}

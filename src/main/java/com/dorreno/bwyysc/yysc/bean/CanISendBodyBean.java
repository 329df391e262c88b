/*
 * Request body naming a receiver, a message type, the message body and an optional giftPayment
 * string. The three-argument constructor fills receiverId, type and body. The no-argument form
 * leaves every field null and relies on the setters to fill what is sent.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * Body asking whether a message may be sent.
 */
public class CanISendBodyBean {
    /**
     * Boxed: the no-argument form leaves it null and names the receiver by IM account instead.
     */
    private Integer receiverId;
    /**
     * The receiver's IM account. Only its setter fills it; the three-argument constructor leaves
     * it null.
     */
    private String receiverYunXinId;
    private String type;
    private String body;
    /**
     * Neither constructor touches it, so it stays null unless its setter is called.
     */
    private String giftPayment;

    public CanISendBodyBean(Integer receiverId, String type, String body) {
        this.receiverId = receiverId;
        this.type = type;
        this.body = body;
    }

    public CanISendBodyBean() {
    }

    public Integer getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Integer receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverYunXinId() {
        return receiverYunXinId;
    }

    public void setReceiverYunXinId(String receiverYunXinId) {
        this.receiverYunXinId = receiverYunXinId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getGiftPayment() {
        return giftPayment;
    }

    public void setGiftPayment(String giftPayment) {
        this.giftPayment = giftPayment;
    }
}

/*
 * Carries one received gift's details as five strings: id, name, picture, price and sender id. The
 * fields are public and are also exposed through getters and setters, so a change made either way
 * is seen by both, and no value is checked, so any field may hold null.
 */
package com.dorreno.bwyysc.yysc.event;

public class ReceiveGiftEvent {

    /**
     * 礼物id
     */
    public String giftId;

    /**
     * 礼物名称
     */
    public String giftName;

    /**
     * 礼物图片
     */
    public String giftPtoto;

    /**
     * 送出礼物价格
     */
    public String giftPrice;

    /**
     * 送礼人userId
     */
    public String senderId;

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile; keep the
     * order id, name, picture, price, sender id.
     */
    public ReceiveGiftEvent(String giftId, String giftName, String giftPtoto, String giftPrice, String senderId) {
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftPtoto = giftPtoto;
        this.giftPrice = giftPrice;
        this.senderId = senderId;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPtoto() {
        return giftPtoto;
    }

    public void setGiftPtoto(String giftPtoto) {
        this.giftPtoto = giftPtoto;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }
}

/*
 * Holds the details of a gift being sent: a numeric id, a name, a picture, a price as a double and
 * the payment method as a string. The public fields and the matching getters and setters read and
 * write the same state, with no checks on any value.
 */
package com.dorreno.bwyysc.yysc.event;

/**
 * 发送礼物实体类
 */
public class SendGiftEvent {

    /**
     * 礼物id
     */
    public int giftId;

    /**
     * 礼物名称
     */
    public String giftName;

    /**
     * 礼物图片
     */
    public String giftPtoto;

    /**
     * 送出礼物价值
     */
    public double giftPrice;

    /**
     * 送礼支付方式
     */
    public String paymentGold;

    /**
     * Arguments are stored as given, with no rounding or range check, so a zero or negative price
     * is kept as is.
     */
    public SendGiftEvent(int giftId, String giftName, String giftPtoto, double giftPrice, String paymentGold) {
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftPtoto = giftPtoto;
        this.giftPrice = giftPrice;
        this.paymentGold = paymentGold;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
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

    public double getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(double giftPrice) {
        this.giftPrice = giftPrice;
    }

    public String getPaymentGold() {
        return paymentGold;
    }

    public void setPaymentGold(String paymentGold) {
        this.paymentGold = paymentGold;
    }
}

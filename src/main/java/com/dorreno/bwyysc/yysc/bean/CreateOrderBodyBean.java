package com.dorreno.bwyysc.yysc.bean;

/**
 * Body creating an order for one product.
 */
public class CreateOrderBodyBean {
    private Integer skuId;
    private Integer userId;
    /**
     * Payment channel: "wx_app", "wx_wap" or "alipay_app".
     */
    private String channelCode;
    /**
     * Only the in-app WeChat payment sends it.
     */
    private String payChannelAppId;

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getPayChannelAppId() {
        return payChannelAppId;
    }

    public void setPayChannelAppId(String payChannelAppId) {
        this.payChannelAppId = payChannelAppId;
    }
}

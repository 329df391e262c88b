/*
 * Stand-in for the pay request of the WeChat open SDK, a billing service that no registry here
 * serves. Only the fields PayMentUtils fills.
 */
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}

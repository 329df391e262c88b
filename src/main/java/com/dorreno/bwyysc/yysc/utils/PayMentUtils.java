package com.dorreno.bwyysc.yysc.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorreno.bwyysc.yysc.CommonConstant;
import com.dorreno.bwyysc.yysc.bean.AliResultBean;
import com.google.gson.Gson;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts Alipay and WeChat app payments for an order the server created. The Alipay outcome
 * comes back through the PaymentCallBack set on getInstance(); the WeChat outcome through the
 * WeChat pay callback (WXPayResultEvent), only a failure to start it through payFailure.
 */
public class PayMentUtils {
    public static final Logger log = LoggerFactory.getLogger(PayMentUtils.class);

    public interface PaymentCallBack {
        void paySuccess(AliResultBean bean);

        void payFailure(String msg);

        void payCancel(String msg);
    }

    public static final PayMentUtils instance = new PayMentUtils();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PaymentCallBack paymentCallBack;

    public static PayMentUtils getInstance() {
        return instance;
    }

    public void setPaymentCallBack(PaymentCallBack paymentCallBack) {
        this.paymentCallBack = paymentCallBack;
    }

    /**
     * orderInfo is the signed order string of the server. Alipay runs on a worker thread; its
     * result reaches the callback on the main thread, so a callback set right after this call is
     * the one that answers. resultStatus "9000" is paid, "6001" cancelled by the user, anything
     * else failed.
     */
    public static void aliPayment(Activity activity, String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            mainHandler.post(() -> instance.onAliPayResult(result));
        }, "alipay").start();
    }

    public void onAliPayResult(Map<String, String> result) {
        log.info("alipay result {}", result);
        if (paymentCallBack == null) {
            return;
        }
        String status = result.get("resultStatus");
        String memo = result.get("memo");
        if ("9000".equals(status)) {
            Gson gson = new Gson();
            paymentCallBack.paySuccess(gson.fromJson(gson.toJson(result), AliResultBean.class));
        } else if ("6001".equals(status)) {
            paymentCallBack.payCancel(TextUtils.isEmpty(memo) ? "用户取消支付" : memo);
        } else {
            paymentCallBack.payFailure(TextUtils.isEmpty(memo) ? "支付失败(" + status + ")" : memo);
        }
    }

    /**
     * displayContent is the server's JSON of WeChat app-pay parameters (appId, partnerId,
     * prepayId, packageValue, nonceStr, timeStamp, sign; WeChat's lower-case names are read as
     * well). When the order cannot be handed to WeChat, payFailure is called.
     */
    public void weChatPayment(Activity activity, String displayContent) {
        try {
            JSONObject json = new JSONObject(displayContent);
            PayReq req = new PayReq();
            req.appId = opt(json, "appId", "appid");
            if (TextUtils.isEmpty(req.appId)) {
                req.appId = CommonConstant.wxAPPid;
            }
            req.partnerId = opt(json, "partnerId", "partnerid");
            req.prepayId = opt(json, "prepayId", "prepayid");
            req.packageValue = opt(json, "packageValue", "package");
            req.nonceStr = opt(json, "nonceStr", "noncestr");
            req.timeStamp = opt(json, "timeStamp", "timestamp");
            req.sign = opt(json, "sign", "paySign");
            IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
            api.registerApp(req.appId);
            if (api.sendReq(req)) {
                return;
            }
        } catch (Exception e) {
            log.error("weChatPayment", e);
        }
        if (paymentCallBack != null) {
            paymentCallBack.payFailure("无法发起微信支付");
        }
    }

    public static String opt(JSONObject json, String name, String otherName) {
        String value = json.optString(name);
        return TextUtils.isEmpty(value) ? json.optString(otherName) : value;
    }
}

/*
 * Stand-in for the Alipay app payment SDK (PayTask), a billing service that no registry here
 * serves. It cannot reach Alipay, so every payment answers failed with nothing paid
 * (resultStatus "4000"). Only a test may change the answer, through testResult.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * Test hook, written by tests only: when set, payV2 answers with a copy of it. The app never
     * writes it.
     */
    public static Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /**
     * Blocking call (keep it off the main thread). Answers resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if (testResult != null) {
            return new HashMap<>(testResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝支付在此版本中不可用");
        return result;
    }
}

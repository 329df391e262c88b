package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * Start-up of the JiGuang one-key login (carrier number verification).
 */
public class JVerificationHelper {

    public interface VerifyCallback {
        void onResult(int code, String msg);
    }

    /**
     * Initialises the SDK, waiting at most timeout ms; the SDK's code and message are passed on
     * unchanged.
     */
    public static void initialize(Context context, int timeout, VerifyCallback callback) {
        JVerificationInterface.init(context, timeout, (code, msg) -> {
            if (callback != null) {
                callback.onResult(code, msg);
            }
        });
    }
}

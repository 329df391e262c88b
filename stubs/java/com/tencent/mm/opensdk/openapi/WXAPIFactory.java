/*
 * Stand-in for the WeChat open SDK factory, a billing service that no registry here serves. The
 * handle it makes has no WeChat app to talk to: registering and sending both answer false, so no
 * payment is ever started or paid.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}

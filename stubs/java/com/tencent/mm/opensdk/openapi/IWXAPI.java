/*
 * Stand-in for the app handle of the WeChat open SDK, a billing service that no registry here
 * serves. Only what PayMentUtils calls.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /**
     * True when the request was handed to WeChat; the result then comes back to the app's WeChat
     * pay callback.
     */
    boolean sendReq(PayReq req);
}

/*
 * Stand-in for NIMClient of the NetEase IM SDK, which no registry here serves. Written from the
 * app's call sites: one process, in memory, services created on first use (see
 * com.netease.nimlib.standin.Cloud for what the absent cloud would deliver).
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.standin.StandIn;

public class NIMClient {

    private NIMClient() {
    }

    /** Keeps the application context and options; called by IMKitClient.init. */
    public static void init(Context context, SDKOptions options) {
        StandIn.init(context, options);
    }

    /** The one instance of a service class, e.g. V2NIMMessageService.class. */
    public static <T> T getService(Class<T> clazz) {
        return StandIn.service(clazz);
    }

    /** The logged-in account, or null when nobody is logged in. */
    public static String getCurrentAccount() {
        return getService(V2NIMLoginService.class).getLoginUser();
    }
}

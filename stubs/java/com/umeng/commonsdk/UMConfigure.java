/*
 * Stand-in for Umeng's UMConfigure (com.umeng.commonsdk), which no registry here serves. There is
 * no analytics service: init only marks the SDK initialized (getInitStatus), and getOaid answers
 * null at once, as on a device without an OAID provider.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean sInitialized;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        sInitialized = true;
    }

    public static boolean getInitStatus() {
        return sInitialized;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}

/*
 * Stand-in for NetworkUtils of the NetEase XKit common kit, which no registry here serves: whether
 * the device has a connected network, asked of ConnectivityManager on the context IMKitClient.init
 * was given (false before init).
 */
package com.netease.yunxin.kit.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        Context context = IMKitClient.getApplicationContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

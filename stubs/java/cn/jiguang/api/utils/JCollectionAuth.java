/*
 * Stand-in for JCore's JCollectionAuth (cn.jiguang), which no registry here serves: whether the
 * user allowed the push SDK to collect data, and whether it may wake itself up. With no push
 * service here there is nothing these switch on or off.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}

package com.dorreno.bwyysc.yysc.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Device and app facts sent with every request (CommonInterceptor headers) and with sign-up.
 */
public class DeviceUtil {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /**
     * The app's own device id: the UUID that DeviceUUIDUtils keeps in preferences and mirrors in
     * a file, so it survives a reinstall while storage permission is granted.
     */
    public static String getDeviceId(Context context) {
        return DeviceUUIDUtils.getInstance().getUUID(context);
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Android release, e.g. "14".
     */
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * versionCode of the installed app; 0 if the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}

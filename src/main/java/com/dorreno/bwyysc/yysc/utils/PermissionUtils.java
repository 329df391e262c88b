package com.dorreno.bwyysc.yysc.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

/**
 * All-files access ("MANAGE_EXTERNAL_STORAGE") of Android 11 and later.
 */
public class PermissionUtils {

    /**
     * Request code of the settings page; the screens check it in onActivityResult.
     */
    public static final int REQUEST_MANAGE_ALL_FILES = 1;

    /**
     * True below Android 11, where the permission does not exist, or when it is granted.
     */
    public static boolean requestBooleanStoragePermissionForAndroid11(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        }
        return Environment.isExternalStorageManager();
    }

    /**
     * Opens the system page where the user grants this app all-files access; the result comes
     * back with request code 1.
     */
    public static void goMANAGE_APP_ALL_FILES_ACCESS_PERMISSION(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_MANAGE_ALL_FILES);
    }
}

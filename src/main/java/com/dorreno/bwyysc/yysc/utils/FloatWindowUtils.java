package com.dorreno.bwyysc.yysc.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "draw over other apps" permission used by the floating call window.
 */
public class FloatWindowUtils {

    public static boolean checkFloatPermission(Activity activity) {
        return Settings.canDrawOverlays(activity);
    }

    /**
     * Opens the overlay settings page of this app; the caller re-checks in onActivityResult with
     * requestCode.
     */
    public static void requestFloatPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}

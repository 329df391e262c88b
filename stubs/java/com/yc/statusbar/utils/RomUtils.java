/*
 * Stand-in for YCStatusBar's RomUtils (com.yc.statusbar), which no registry here serves.
 */
package com.yc.statusbar.utils;

import android.text.TextUtils;

public class RomUtils {

    /** Whether the system is MIUI: it sets the system property ro.miui.ui.version.name. */
    public static boolean isMiui() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object name = properties.getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return !TextUtils.isEmpty((String) name);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}

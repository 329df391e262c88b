/*
 * Stand-in for YCStatusBar's StateAppBar (com.yc.statusbar), which no registry here serves.
 */
package com.yc.statusbar.bar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StateAppBar {

    /** Colours the activity's status bar. */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }
}

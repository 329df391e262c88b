package com.dorreno.bwyysc.yysc.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast at a time: a new message cancels the one still showing instead of queueing behind it.
 * Toasts are built on the application context, so no activity is kept. Call from the main thread.
 */
public class ToastUtil {
    public static Toast toast;

    public static void showShort(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        show(context, context.getText(resId), Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). An empty message shows nothing.
     */
    public static void show(Context context, CharSequence msg, int duration) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }

    /**
     * Cancels the toast on screen, if any, and forgets it.
     */
    public static void reset() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}

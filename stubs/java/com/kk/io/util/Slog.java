/*
 * Stand-in for com.kk.io's Slog, a private library no registry here serves: android.util.Log with
 * String.format messages.
 */
package com.kk.io.util;

import android.util.Log;

import java.util.Locale;

public class Slog {

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void w2(String tag, Throwable throwable, String message) {
        Log.w(tag, message, throwable);
    }

    private static String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}

/*
 * Stand-in for ALog of the NetEase XKit (alog), which no registry here serves. It writes to
 * android.util.Log (logcat) instead of log files; init sets the lowest level written
 * (0 verbose, 1 debug, 2 info, 3 warning, 4 error). extra, when given, goes before the message.
 */
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {

    private static volatile int minLevel = 0;

    private ALog() {
    }

    /** path and prefix name the log files of the real logger; there are none here. */
    public static void init(int level, String path, String prefix) {
        minLevel = level;
    }

    public static void flush(boolean force) {
        // logcat writes at once
    }

    public static void v(String tag, String extra, String msg) {
        write(0, false, tag, extra, msg, null);
    }

    public static void d(String tag, String msg) {
        write(1, false, tag, null, msg, null);
    }

    public static void d(String tag, String extra, String msg) {
        write(1, false, tag, extra, msg, null);
    }

    public static void i(String tag, String msg) {
        write(2, false, tag, null, msg, null);
    }

    public static void i(String tag, String extra, String msg) {
        write(2, false, tag, extra, msg, null);
    }

    public static void w(String tag, String extra, String msg) {
        write(3, false, tag, extra, msg, null);
    }

    public static void e(String tag, String msg) {
        write(4, false, tag, null, msg, null);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        write(4, false, tag, null, msg, throwable);
    }

    public static void e(String tag, String extra, String msg) {
        write(4, false, tag, extra, msg, null);
    }

    public static void vApi(String tag, String extra, String msg) {
        write(0, true, tag, extra, msg, null);
    }

    public static void dApi(String tag, String extra, String msg) {
        write(1, true, tag, extra, msg, null);
    }

    /** Logs an API call with its parameters. */
    public static void dApi(String tag, ParameterMap parameters) {
        write(1, true, tag, null, String.valueOf(parameters), null);
    }

    public static void iApi(String tag, String extra, String msg) {
        write(2, true, tag, extra, msg, null);
    }

    public static void wApi(String tag, String extra, String msg) {
        write(3, true, tag, extra, msg, null);
    }

    public static void eApi(String tag, String extra, String msg) {
        write(4, true, tag, extra, msg, null);
    }

    private static void write(int level, boolean api, String tag, String extra, String msg, Throwable throwable) {
        if (level < minLevel) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (api) {
            line.append("[API] ");
        }
        if (extra != null && !extra.isEmpty()) {
            line.append('[').append(extra).append("] ");
        }
        line.append(msg);
        if (throwable != null) {
            line.append('\n').append(Log.getStackTraceString(throwable));
        }
        Log.println(Log.VERBOSE + level, tag, line.toString());
    }
}

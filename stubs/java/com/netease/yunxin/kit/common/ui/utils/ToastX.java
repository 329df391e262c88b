/*
 * Stand-in for ToastX of the NetEase XKit common UI kit, which no registry here serves: short
 * toasts on the application context IMKitClient.init was given (nothing before init).
 */
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public class ToastX {

    private ToastX() {
    }

    public static void showShortToast(int textResId) {
        Context context = IMKitClient.getApplicationContext();
        if (context != null) {
            show(context, context.getString(textResId));
        }
    }

    /** Shows text; detail (e.g. an error message) goes to the log only. */
    public static void showShortToast(String text, String detail) {
        if (!TextUtils.isEmpty(detail)) {
            ALog.i("ToastX", text + ": " + detail);
        }
        Context context = IMKitClient.getApplicationContext();
        if (context != null && !TextUtils.isEmpty(text)) {
            show(context, text);
        }
    }

    private static void show(Context context, String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }
}

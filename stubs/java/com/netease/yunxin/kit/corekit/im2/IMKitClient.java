/*
 * Stand-in for IMKitClient of the NetEase XKit corekit (im2), which no registry here serves: the
 * kits' entry to the IM stand-in (init, login state, login and logout through V2NIMLoginService).
 * It keeps the application context for the other kits' stand-ins (toasts, network state).
 */
package com.netease.yunxin.kit.corekit.im2;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.standin.StandIn;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.Locale;

public class IMKitClient {

    private static volatile Context applicationContext;

    private IMKitClient() {
    }

    /** locale is the kits' UI language; no kit here reads it. */
    public static void init(Context context, SDKOptions options, Locale locale) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NIMClient.init(context, options);
    }

    /** The context init was given, null before init. */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static boolean hasInit() {
        return StandIn.initialized();
    }

    public static boolean hasLogin() {
        return NIMClient.getCurrentAccount() != null;
    }

    /** Whether conversations are kept by the conversation service, as SDKOptions say. */
    public static boolean enableV2CloudConversation() {
        return StandIn.options().enableV2CloudConversation;
    }

    public static void login(String account, String token, V2NIMLoginOption option, FetchCallback<Void> callback) {
        NIMClient.getService(V2NIMLoginService.class).login(account, token, option,
                result -> {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onError(error.getCode(), error.getDesc());
                    }
                });
    }

    public static void logout(FetchCallback<Void> callback) {
        NIMClient.getService(V2NIMLoginService.class).logout(
                result -> {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                },
                error -> {
                    if (callback != null) {
                        callback.onError(error.getCode(), error.getDesc());
                    }
                });
    }
}

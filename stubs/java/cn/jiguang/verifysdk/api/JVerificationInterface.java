/*
 * Stand-in for the JiGuang one-key login SDK (JVerification), a sign-in service that no registry
 * here serves. It cannot reach any carrier, so initialisation always answers failed; nothing the
 * app does changes that.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {

    /**
     * Code of every answer of this stand-in: one-key login is not available.
     */
    public static final int CODE_UNAVAILABLE = -1;

    /**
     * Answers at once, on the calling thread, with CODE_UNAVAILABLE.
     */
    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        callback.onResult(CODE_UNAVAILABLE, "one-key login is not available in this build");
    }
}

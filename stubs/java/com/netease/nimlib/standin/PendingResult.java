/*
 * Part of the stand-in for the NetEase IM SDK, which no registry here serves (no SDK counterpart):
 * the AbortableFuture the stand-in hands out. The callback runs on the main looper once both the
 * outcome and the callback are known, whichever comes first.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class PendingResult<T> implements AbortableFuture<T> {

    private RequestCallback<T> callback;
    private boolean done;
    private T result;
    private int failCode;
    private Throwable exception;

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    public synchronized void succeed(T value) {
        finish(value, 0, null);
    }

    public synchronized void fail(int code) {
        finish(null, code, null);
    }

    public synchronized void exception(Throwable e) {
        finish(null, 0, e);
    }

    private void finish(T value, int code, Throwable e) {
        if (done) {
            return;
        }
        done = true;
        result = value;
        failCode = code;
        exception = e;
        deliver();
    }

    private void deliver() {
        if (!done || callback == null) {
            return;
        }
        RequestCallback<T> target = callback;
        callback = null;
        T value = result;
        int code = failCode;
        Throwable e = exception;
        StandIn.main(() -> {
            if (e != null) {
                target.onException(e);
            } else if (code != 0) {
                target.onFailed(code);
            } else {
                target.onSuccess(value);
            }
        });
    }
}

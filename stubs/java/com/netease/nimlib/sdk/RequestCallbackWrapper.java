/*
 * Stand-in for RequestCallbackWrapper of the NetEase IM SDK, which no registry here serves: folds
 * the three outcomes of a RequestCallback into one onResult(code, result, exception).
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.standin.StandIn;

public abstract class RequestCallbackWrapper<T> implements RequestCallback<T> {

    /** code is 200 on success; exception is non-null only when reached through onException. */
    public abstract void onResult(int code, T result, Throwable exception);

    @Override
    public void onSuccess(T result) {
        onResult(StandIn.OK, result, null);
    }

    @Override
    public void onFailed(int code) {
        onResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        onResult(StandIn.IO_FAILED, null, exception);
    }
}

/*
 * Stand-in for RequestCallback of the NetEase IM SDK, which no registry here serves: the result of
 * an InvocationFuture, delivered on the main thread.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}

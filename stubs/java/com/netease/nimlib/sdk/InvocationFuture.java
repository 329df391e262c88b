/*
 * Stand-in for InvocationFuture of the NetEase IM SDK, which no registry here serves: a pending
 * result whose callback runs on the main thread once both the result and the callback are there.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}

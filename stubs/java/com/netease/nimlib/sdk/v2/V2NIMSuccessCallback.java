/*
 * Stand-in for V2NIMSuccessCallback of the NetEase IM SDK, which no registry here serves; called
 * on the main looper.
 */
package com.netease.nimlib.sdk.v2;

public interface V2NIMSuccessCallback<T> {

    void onSuccess(T result);
}

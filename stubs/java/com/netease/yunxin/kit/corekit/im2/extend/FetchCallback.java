/*
 * Stand-in for FetchCallback of the NetEase XKit corekit (im2), which no registry here serves: the
 * kits' result callback, called on the main looper.
 */
package com.netease.yunxin.kit.corekit.im2.extend;

public interface FetchCallback<T> {

    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}

/*
 * Stand-in for NEResultObserver of the NetEase call kit, which no registry here serves: the
 * callback that receives the result of a call-engine request.
 */
package com.netease.yunxin.kit.call;

public interface NEResultObserver<T> {

    void onResult(T result);
}

/*
 * Errors go straight to the wrapped callback. On success the interceptor sees the result first,
 * then the wrapped callback receives it; a null interceptor or callback is skipped.
 */
package com.netease.yunxin.kit.corekit.im2.extend

/**
 * 包装 FetchCallback，在成功回调传递给原回调之前先执行拦截逻辑
 */
class InterceptorFetchCallback<T>(
  private val callback: FetchCallback<T>?,
  private var interceptor: ((t: T?) -> Unit)? = null
) : FetchCallback<T> {

  override fun onError(code: Int, errorMsg: String?) {
    callback?.onError(code, errorMsg)
  }

  override fun onSuccess(t: T?) {
    // Runs before forwarding, so an exception thrown here stops the result from reaching callback.
    interceptor?.invoke(t)
    callback?.onSuccess(t)
  }
}

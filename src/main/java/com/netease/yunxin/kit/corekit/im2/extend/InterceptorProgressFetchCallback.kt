/*
 * Progress and success each run their own optional interceptor before reaching the wrapped
 * callback, while errors are forwarded untouched. A null interceptor or null callback is simply
 * skipped.
 */
package com.netease.yunxin.kit.corekit.im2.extend

/**
 * 包装 ProgressFetchCallback，在进度和成功回调传递给原回调之前先执行对应的拦截逻辑
 */
class InterceptorProgressFetchCallback<T>(
  private val callback: ProgressFetchCallback<T>?,
  private var interceptorSuccess: ((t: T?) -> Unit)? = null,
  private var interceptorProcess: ((process: Int?) -> Unit)? = null
) : ProgressFetchCallback<T> {

  override fun onError(code: Int, errorMsg: String) {
    callback?.onError(code, errorMsg)
  }

  override fun onProgress(progress: Int) {
    // The progress value is a non-null Int, so this interceptor never receives null from here
    // despite its Int? parameter.
    interceptorProcess?.invoke(progress)
    callback?.onProgress(progress)
  }

  override fun onSuccess(t: T?) {
    // Same order as onProgress: the interceptor observes the result before the wrapped callback
    // does.
    interceptorSuccess?.invoke(t)
    callback?.onSuccess(t)
  }
}

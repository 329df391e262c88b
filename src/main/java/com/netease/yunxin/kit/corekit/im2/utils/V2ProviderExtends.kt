/*
 * Bridges IM SDK results into FetchCallback listeners. The suspend extension takes a finished
 * ResultInfo, converts its value on an IO context and reports success or error on a callback
 * context, Main by default. The three plain extensions register a RequestCallback on an SDK future
 * and forward its outcome directly on whichever thread the SDK calls back. Exceptions are reported
 * with code -1, and a null callback receives nothing.
 */
package com.netease.yunxin.kit.corekit.im2.utils

import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.RequestCallback
import com.netease.yunxin.kit.corekit.XKitLog
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun <Source, Dest> ResultInfo<Source>.toDispatchInformV2(
    callback: FetchCallback<Dest>?,
    inIO: CoroutineContext = Dispatchers.IO,
    callbackDispatcher: CoroutineContext = Dispatchers.Main,
    convert: suspend (Source) -> Dest
) {
    // Returning here skips logging and conversion, so convert never runs when nobody listens.
    if (callback == null) {
        return
    }
    if (success) {
        XKitLog.i("ChatKit", "toInform", "success")
        withContext(inIO) {
            // The nested switch makes delivery wait for convert; an exception thrown by convert
            // reaches the caller rather than onError.
            val dest = convert(value as Source)
            withContext(callbackDispatcher) {
                callback.onSuccess(dest)
            }
        }
    } else {
        // An exception outranks a code: it yields (-1, its message or ""). Otherwise the error is
        // (msg.code, ""), or (-1, "") when msg is null.
        if (msg?.exception != null) {
            XKitLog.i("ChatKit", "toInform", "onException${msg?.exception?.message}")
            withContext(callbackDispatcher) {
                callback.onError(-1, msg?.exception?.message ?: "")
            }
        } else {
            XKitLog.i("ChatKit", "toInform", "onFailed${msg?.code ?: -1}")
            withContext(callbackDispatcher) {
                callback.onError(msg?.code ?: -1, "")
            }
        }
    }
}


/**
 * Runs convert on the SDK callback thread; failures map to (code, "failed"), exceptions to (-1, a
 * possibly null message).
 */
fun <T, R> AbortableFuture<T>.toFetchCallback(
    convert: (T) -> R,
    callback: FetchCallback<R>?
): Unit {
    setCallback(object : RequestCallback<T> {
        override fun onSuccess(t: T) {
            XKitLog.i("ChatKit", "FetchCallback", "success")
            callback?.onSuccess(convert(t))
        }

        override fun onFailed(code: Int) {
            XKitLog.i("ChatKit", "FetchCallback", "onFailed" + code)
            callback?.onError(code, "failed")
        }

        override fun onException(exception: Throwable?) {
            XKitLog.i("ChatKit", "FetchCallback", "onException" + exception?.message)
            callback?.onError(-1, exception?.message)
        }

    })
}

/**
 * Same outcome mapping as the converting overload, passing the SDK value through unchanged.
 */
fun <T> AbortableFuture<T>.toFetchCallback(callback: FetchCallback<T>?): Unit {
    setCallback(object : RequestCallback<T> {
        override fun onSuccess(t: T) {
            XKitLog.i("ChatKit", "FetchCallback", "success")
            callback?.onSuccess(t)
        }

        override fun onFailed(code: Int) {
            XKitLog.i("ChatKit", "FetchCallback", "onFailed" + code)
            callback?.onError(code, "failed")
        }

        override fun onException(exception: Throwable?) {
            XKitLog.i("ChatKit", "FetchCallback", "onException" + exception?.message)
            callback?.onError(-1, exception?.message)
        }

    })
}

/**
 * Same mapping for InvocationFuture, which this file registers the same way.
 */
fun <T> InvocationFuture<T>.toFetchCallback(callback: FetchCallback<T>?): Unit {
    setCallback(object : RequestCallback<T> {
        override fun onSuccess(t: T) {
            XKitLog.i("ChatKit", "FetchCallback", "success")
            callback?.onSuccess(t)
        }

        override fun onFailed(code: Int) {
            XKitLog.i("ChatKit", "FetchCallback", "onFailed" + code)
            callback?.onError(code, "failed")
        }

        override fun onException(exception: Throwable?) {
            XKitLog.i("ChatKit", "FetchCallback", "onException" + exception?.message)
            callback?.onError(-1, exception?.message)
        }

    })
}

/*
 * Records one timed operation for reporting. Construction captures the wall-clock start and a
 * monotonic start; the first setResult call fixes the outcome, end time and duration; toMap
 * flattens everything into a report map. Params can be replaced, added or removed at any time, and
 * each mutator returns the same instance for chaining.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock

abstract class TimeConsumingOperation {
    private val startTime = System.currentTimeMillis()
    /**
     * The monotonic clock is used for duration, so wall-clock changes cannot skew it.
     */
    private var startElapsedRealtime = SystemClock.elapsedRealtime()

    private var code = 0

    private var msg: String? = null

    private var requestId: String? = null

    /**
     * timestamp of operation end
     */
    private var endTime = 0L

    private var duration = 0L

    private var serverCost = 0L

    /**
     * input params
     */
    private val params = mutableMapOf<String, Any>()

    open fun setResult(
        code: Int,
        msg: String? = null,
        requestId: String? = null,
        serverCost: Long = 0
    ): TimeConsumingOperation {
        // only setResult once
        if (endTime == 0L) {
            this.code = code
            this.msg = msg
            this.requestId = requestId
            this.serverCost = serverCost
            endTime = System.currentTimeMillis()
            // For example, a start of 1000 and a current value of 1350 give a duration of 350 ms.
            duration = SystemClock.elapsedRealtime() - startElapsedRealtime
        }
        return this
    }

    fun setParams(params: Map<String, Any>): TimeConsumingOperation {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    fun addParam(key: String, o: Any?): TimeConsumingOperation {
        // A null value is ignored, so any earlier value under that key stays.
        if (o != null) {
            params[key] = o
        }
        return this
    }

    fun removeParam(key: String): TimeConsumingOperation {
        params.remove(key)
        return this
    }

    open fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            this["timeStamp"] = startTime
            this["startTime"] = startTime
            // endTime and duration stay 0 if setResult was never called.
            this["endTime"] = endTime
            this["duration"] = duration
            this["code"] = code
            putIfNotNull("message", msg)
            putIfNotNull("requestId", requestId)
            if (serverCost != 0L) {
                this["serverCost"] = serverCost
            }
            if (params.isNotEmpty()) {
                // The map holds the instance's own params map, so later param changes show through
                // it.
                this["params"] = params
            }
        }
    }
}

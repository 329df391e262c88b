/*
 * Records the timing and outcome of one operation. Construction marks the start, the first
 * setResult call fixes the result and end time, and toMap turns everything, plus caller params,
 * into a map for reporting. Wall-clock time gives the start and end stamps. The duration comes
 * from the elapsed-realtime clock, which does not move when the system clock is changed. Params
 * can be replaced, added or removed at any point, before or after setResult.
 */
package com.netease.yunxin.kit.xkitbase.report

import android.os.SystemClock

abstract class TimeConsumingOperation {

    private val startTime = System.currentTimeMillis()
    private var startElapsedRealtime = SystemClock.elapsedRealtime()

    private var endTime = 0L
    private var duration = 0L

    private var code = 0
    private var msg: String? = null
    private var requestId: String? = null
    private var serverCost: Long = 0

    private val params = mutableMapOf<String, Any>()

    open fun setResult(
        code: Int,
        msg: String? = null,
        requestId: String? = null,
        serverCost: Long = 0L
    ): TimeConsumingOperation {
        // endTime works as a done flag, so later calls are ignored and the first result wins.
        if (endTime == 0L) {
            this.code = code
            this.msg = msg
            this.requestId = requestId
            this.serverCost = serverCost

            this.endTime = System.currentTimeMillis()
            // For example, a start at elapsed 1000 ms and a finish at 1250 ms gives a duration of
            // 250.
            this.duration = SystemClock.elapsedRealtime() - startElapsedRealtime
        }
        return this
    }

    fun setParams(params: Map<String, Any>): TimeConsumingOperation {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    fun addParam(key: String, value: Any?): TimeConsumingOperation {
        // A null value is not stored and leaves any existing entry for the key unchanged.
        value?.let {
            this.params[key] = value
        }
        return this
    }

    fun removeParam(key: String): TimeConsumingOperation {
        this.params.remove(key)
        return this
    }

    open fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // 至少是接口调用时的时间
        map["timeStamp"] = startTime
        map["startTime"] = startTime
        // Before setResult is called, both endTime and duration are still 0.
        map["endTime"] = endTime
        map["duration"] = duration

        map["code"] = code
        map.putIfNotNull("message", msg)
        map.putIfNotNull("requestId", requestId)

        // A server cost of 0 counts as absent and is left out of the map.
        if (serverCost != 0L) {
            map["serverCost"] = serverCost
        }
        if (params.isNotEmpty()) {
            // The live params map is put in, not a copy, so later param edits also change a map
            // already returned.
            map["params"] = params
        }
        return map
    }
}

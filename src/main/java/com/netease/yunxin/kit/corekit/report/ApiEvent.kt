/*
 * Records the outcome of one API call for reporting. The start time is fixed when the object is
 * built, and setResult stamps the end time and duration. toMap then flattens the code, timings,
 * ids, message and parameters into one map. Parameters come either from a key/value map, which is
 * serialized to JSON with Gson, or from a raw string passed to setParamsForce.
 */
package com.netease.yunxin.kit.corekit.report

import com.google.gson.Gson

class ApiEvent(val methodName: String) : Event {

    override val eventId: String
        get() = "XKit_API_Event"

    override val priority: EventPriority
        get() = EventPriority.HIGH

    private val startTime = System.currentTimeMillis()
    private val params = mutableMapOf<String, Any>()
    private var privateParams: String? = null
    private var code = 0
    private var msg: String? = null
    private var endTime = 0L
    private var duration = 0L

    private var userId: String? = null

    private var extension: String? = null

    private var id1: String? = null

    private var id2: String? = null

    fun setParams(params: Map<String, Any>): ApiEvent {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    fun addParam(key: String, value: Any?): ApiEvent {
        // Null values are dropped, so passing null never overwrites an earlier value for that key.
        value?.let { params[key] = it }
        return this
    }

    fun setParamsForce(params: String) {
        privateParams = params
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setExtension(extension: String?) {
        this.extension = extension
    }

    fun setId1(id1: String?) {
        this.id1 = id1
    }

    fun setId2(id2: String?) {
        this.id2 = id2
    }

    fun setResult(code: Int, msg: String? = null): ApiEvent {
        this.code = code
        this.msg = msg
        // If setResult is never called, endTime and duration stay 0 in the reported map.
        endTime = System.currentTimeMillis()
        // Example: a start of 1000 and an end of 1250 give a duration of 250 ms.
        duration = endTime - startTime
        return this
    }

    override fun toMap(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["code"] = code
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["duration"] = duration
        // timeStamp repeats startTime, not the moment the map is built.
        params["timeStamp"] = startTime
        params["methodName"] = methodName
        params.putIfNotNull("userId", userId)
        params.putIfNotNull("id1", id1)
        params.putIfNotNull("id2", id2)
        params.putIfNotNull("extension", extension)
        params.putIfNotNull("message", msg)
        // Forced raw params take precedence over the serialized param map
        if (!privateParams.isNullOrEmpty()) {
            params["params"] = privateParams!!
        } else if (this.params.isNotEmpty()) {
            val paramsStr = Gson().toJson(this.params)
            params["params"] = paramsStr
        }
        return params
    }
}

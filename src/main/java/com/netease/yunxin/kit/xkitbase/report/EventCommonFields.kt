/*
 * Base class holding the timing, ids, free-form params and network type shared by several events.
 * Subclasses call commonFieldsMap from their toMap to merge these fields into their report. The
 * start time defaults to construction time but can be reset. End time and duration appear only
 * after setEndTime.
 */
package com.netease.yunxin.kit.xkitbase.report

abstract class EventCommonFields {

    private var startTime = System.currentTimeMillis()
    private var endTime: Long? = null

    private var id1: String? = null
    private var id2: String? = null

    private val params: MutableMap<String, Any> = mutableMapOf()
    private val networkType = NetworkTypeProvider.getNetworkType()

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
    }

    fun setId1(id: String) {
        this.id1 = id
    }

    fun setId2(id: String) {
        this.id2 = id
    }

    fun addParam(key: String, value: Any) {
        params[key] = value
    }

    fun addParams(newParams: Map<String, Any>) {
        params.putAll(newParams)
    }

    fun commonFieldsMap(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            EventConstants.KEY_START_TIME to startTime,
            EventConstants.KEY_TIMESTAMP to System.currentTimeMillis(),
            EventConstants.KEY_NETWORK_TYPE to networkType
        ).apply {
            endTime?.let {
                put(EventConstants.KEY_END_TIME, it)
                // Duration is derived from the current startTime; for example, a start of 1000 and
                // an end of 1600 give 600.
                put(EventConstants.KEY_DURATION, it - startTime)
            }
            id1?.let { put(EventConstants.KEY_API_ID_1, it) }
            id2?.let { put(EventConstants.KEY_API_ID_2, it) }
            if (params.isNotEmpty()) {
                // If JSON serialization throws, the params key is simply left out and the rest of
                // the map is still returned.
                runCatching {
                    put(EventConstants.KEY_EVENT_PARAM, XKitReportService.gson.toJson(params))
                }
            }
        }
    }
}

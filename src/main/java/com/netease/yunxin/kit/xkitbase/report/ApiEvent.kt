/*
 * Records one API call as a report event. The start time is fixed when the object is built,
 * setResult stamps the end time, duration and outcome, and toMap flattens it all into a map keyed
 * by EventConstants. Callers therefore construct it just before the call and call setResult when
 * it finishes. Without setResult, endTime, duration and code all stay 0 in the map.
 */
package com.netease.yunxin.kit.xkitbase.report

/**
 * @suppress
 */
class ApiEvent constructor(val methodName: String) : Event {

    /**
     * Fixed at construction and also reported as the event timestamp, so the event is dated by
     * when the call began.
     */
    private val startTime: Long = System.currentTimeMillis()
    private var endTime: Long = 0L

    private var duration: Long = 0L

    private var userId: String? = null
    private var id1: String? = null
    private var id2: String? = null

    private var extension: String? = null
    private val params: MutableMap<String, Any> = mutableMapOf()
    private var msg: String? = null
    private var code: Int = 0
    /**
     * Read once at construction, so it reflects the network when the call started.
     */
    private val networkType = NetworkTypeProvider.getNetworkType()

    /**
     * When non-empty, this raw string is reported as the params value instead of the params map.
     */
    private var privateParams: String? = null

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setId1(id1: String?) {
        this.id1 = id1
    }

    fun setId2(id2: String?) {
        this.id2 = id2
    }

    fun setExtension(extension: String?) {
        this.extension = extension
    }

    /**
     * Replaces the whole map rather than merging, so earlier addParam entries are dropped.
     */
    fun setParams(params: Map<String, Any>): ApiEvent {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    /**
     * A null value is skipped and leaves any existing entry for the key untouched.
     */
    fun addParam(key: String, o: Any?): ApiEvent {
        if (null != o) {
            params[key] = o
        }
        return this
    }

    fun setParamsForce(params: String) {
        privateParams = params
    }

    fun setResult(code: Int, msg: String? = null): ApiEvent {
        this.code = code
        this.msg = msg
        endTime = System.currentTimeMillis()
        // For example, a start at 1000 ms and a setResult at 1250 ms give duration 250. Calling
        // setResult again recomputes both times from the same start.
        duration = endTime - startTime
        return this
    }

    override val eventId: String
        get() = "XKit_API_Event"

    override val priority: EventPriority
        get() = EventPriority.HIGH

    override fun toMap(): Map<String, Any> {
        val map: MutableMap<String, Any> = mutableMapOf()
        map[EventConstants.KEY_CODE] = code
        map[EventConstants.KEY_START_TIME] = startTime
        map[EventConstants.KEY_END_TIME] = endTime
        map[EventConstants.KEY_DURATION] = duration
        map[EventConstants.KEY_TIMESTAMP] = startTime
        map[EventConstants.KEY_API_NAME] = methodName
        map[EventConstants.KEY_NETWORK_TYPE] = networkType
        map.putIfNotNull(EventConstants.KEY_USER_ID, userId)
        map.putIfNotNull(EventConstants.KEY_API_ID_1, id1)
        map.putIfNotNull(EventConstants.KEY_API_ID_2, id2)
        map.putIfNotNull(EventConstants.KEY_API_EXTENSION, extension)
        map.putIfNotNull(EventConstants.KEY_MESSAGE, msg)
        // Non-empty privateParams wins; otherwise a non-empty params map is sent as JSON;
        // otherwise the params key is omitted.
        if (!privateParams.isNullOrEmpty()) {
            map[EventConstants.KEY_EVENT_PARAM] = privateParams!!
        } else if (params.isNotEmpty()) {
            map[EventConstants.KEY_EVENT_PARAM] = XKitReportService.gson.toJson(params)
        }
        return map
    }
}

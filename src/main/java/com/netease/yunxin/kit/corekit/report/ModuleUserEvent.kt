/*
 * Wraps another event and adds module and user context, forwarding its id and priority.
 */
package com.netease.yunxin.kit.corekit.report

class ModuleUserEvent(
    val moduleInfo: ModuleInfo,
    private val userId: String?,
    private val event: Event
) : Event {

    override val eventId: String
        get() = event.eventId
    val appKey: String?
        get() = moduleInfo.appKey
    override val priority: EventPriority
        get() = event.priority

    /**
     * The network type is captured when the wrapper is built, not when it is mapped.
     */
    private val networkType = NetworkTypeProvider.getNetworkType()

    override fun toMap(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params.putIfNotEmpty("userId", userId)
        params["networkType"] = networkType
        // Later putAll calls win on key clashes: module fields override the inner event's, and
        // both override the first two entries.
        params.putAll(event.toMap())
        params.putAll(moduleInfo.toMap())
        return params
    }
}

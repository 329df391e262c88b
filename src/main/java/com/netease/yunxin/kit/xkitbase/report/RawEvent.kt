/*
 * Wraps an event id, priority and caller data as an Event whose map also carries the network type
 * read when the object is built.
 */
package com.netease.yunxin.kit.xkitbase.report

internal class RawEvent(
    override val eventId: String,
    override val priority: EventPriority,
    private val data: Map<String, Any>,
) : Event {

    private val networkType = NetworkTypeProvider.getNetworkType()

    override fun toMap(): Map<String, Any> = buildMap {
        this["networkType"] = networkType
        // Caller data goes in last, so a caller key named networkType replaces the captured value.
        putAll(data)
    }
}

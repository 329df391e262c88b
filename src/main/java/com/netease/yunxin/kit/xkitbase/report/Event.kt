package com.netease.yunxin.kit.xkitbase.report

/**
 * @suppress
 */
interface Event {
    /**
     * event id
     */
    val eventId: String

    /**
     * event priority
     */
    val priority: EventPriority

    /**
     * transform to map.
     */
    fun toMap(): Map<String, Any>
}

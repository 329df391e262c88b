/*
 * Reports page open and close events with the page name, an optional previous page and the common
 * fields. turnClose turns an open event into a close event and stamps its end time, so the same
 * instance reports how long the page was shown.
 */
package com.netease.yunxin.kit.xkitbase.report

/**
 * @suppress
 */
class PageEvent(
    private var type: String,
    private val pageName: String,
    private val prePageName: String? = null
) : EventCommonFields(), Event {

    companion object {

        fun open(pageName: String, prePageName: String? = null): PageEvent {
            return PageEvent(EventConstants.PAGE_TYPE_OPEN, pageName, prePageName)
        }

        fun close(pageName: String, prePageName: String? = null): PageEvent {
            return PageEvent(EventConstants.PAGE_TYPE_CLOSE, pageName, prePageName)
        }
    }

    override val eventId: String
        get() = "XKit_Page_Event"

    override val priority: EventPriority
        get() = EventPriority.NORMAL

    override fun toMap(): Map<String, Any> {
        return buildMap<String, Any> {
            put(EventConstants.KEY_TYPE, type)
            put(EventConstants.KEY_PAGE_NAME, pageName)
            putIfNotNull(EventConstants.KEY_PRE_PAGE_NAME, prePageName)
            // Common keys do not overlap with type, pageName or prePageName, so merging them last
            // changes none of those.
            putAll(commonFieldsMap())
        }
    }

    /**
     * Keeps the start time from opening, so the duration equals the close time minus the open
     * time, for example 5000 − 2000 = 3000 ms.
     */
    fun turnClose(): PageEvent {
        type = EventConstants.PAGE_TYPE_CLOSE
        setEndTime(System.currentTimeMillis())
        return this
    }
}

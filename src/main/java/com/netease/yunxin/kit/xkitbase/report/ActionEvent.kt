/*
 * Builds a user-action report event of type click, input or custom, holding the action name, an
 * optional title and the timing, ids, params and network type kept by EventCommonFields. The
 * companion factories fix the type, and toMap merges everything into one map.
 */
package com.netease.yunxin.kit.xkitbase.report

/**
 * @suppress
 */
class ActionEvent(
    private val type: String,
    private val actionName: String,
    private val actionTitle: String? = null
) : EventCommonFields(), Event {

    companion object {

        /**
         * Each factory only chooses the type value; name and optional title pass through
         * unchanged.
         */
        fun click(name: String, actionTitle: String? = null): ActionEvent {
            return ActionEvent(EventConstants.ACTION_TYPE_CLICK, name, actionTitle)
        }

        fun input(name: String, actionTitle: String? = null): ActionEvent {
            return ActionEvent(EventConstants.ACTION_TYPE_INPUT, name, actionTitle)
        }

        fun custom(name: String, actionTitle: String? = null): ActionEvent {
            return ActionEvent(EventConstants.ACTION_TYPE_CUSTOM, name, actionTitle)
        }
    }

    override val eventId: String
        get() = "XKit_Action_Event"

    override val priority: EventPriority
        get() = EventPriority.NORMAL

    override fun toMap(): Map<String, Any> {
        return buildMap<String, Any> {
            put(EventConstants.KEY_TYPE, type)
            put(EventConstants.KEY_ACTION_NAME, actionName)
            // A null title is left out of the map rather than stored as a null value.
            putIfNotNull(EventConstants.KEY_ACTION_TITLE, actionTitle)
            // Common fields are merged last, but none of their keys collide with type, actionName
            // or actionTitle, so nothing set above is overwritten.
            putAll(commonFieldsMap())
        }
    }
}

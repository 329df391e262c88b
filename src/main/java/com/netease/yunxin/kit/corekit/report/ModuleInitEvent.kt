/*
 * Builds the init report for one module from the module's own fields. It uses the module's app
 * key, or defaultAppKey when the module's key is null or empty.
 */
package com.netease.yunxin.kit.corekit.report

class ModuleInitEvent(private val defaultAppKey: String, private val moduleInfo: ModuleInfo) :
    Event {

    override val eventId: String = "init"

    override val priority: EventPriority = EventPriority.NORMAL

    override fun toMap(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params.putAll(moduleInfo.toMap())
        params["appKey"] =
            if (moduleInfo.appKey.isNullOrEmpty()) defaultAppKey else moduleInfo.appKey.toString()
        params["reportType"] = "init"
        params["platform"] = "Android"
        params["timeStamp"] = System.currentTimeMillis()

        return params
    }
}

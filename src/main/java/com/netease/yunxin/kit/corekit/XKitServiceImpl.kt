/*
 * Default XKitService that returns an empty string, null or an empty list from each method. create
 * returns this same instance rather than a new one. Subclasses override only the values they need.
 */
package com.netease.yunxin.kit.corekit

import android.content.Context
import com.netease.yunxin.kit.corekit.startup.Initializer

open class XKitServiceImpl : XKitService {

    override fun getServiceName(): String {
        return ""
    }

    override fun getAppKey(): String? {
        return null
    }

    override fun create(context: Context): XKitServiceImpl {
        return this
    }

    override fun getVersionName(): String {
        return ""
    }

    open fun getFramework(): String {
        return ""
    }

    override fun onMethodCall(method: String, param: Map<String, Any?>?): Any? {
        return null
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}

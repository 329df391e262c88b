/*
 * Passes report settings and events from Kotlin to native functions, turning maps into JSON with
 * one shared Gson instance. init collects app and device properties once and sends them as common
 * properties. Modules are then registered, and events are reported either by module name alone or
 * with the module details sent along. Each native call is guarded by a check that the library is
 * loaded and by a catch of any Throwable. Failures therefore show up only as a false return or as
 * a call that silently does nothing.
 */
package com.netease.yunxin.kit.xkitbase.report

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.google.gson.Gson
import com.netease.yunxin.kit.xkitbase.XKitBaseLoader

object XKitReportService {

    private const val TAG = "ReportService"

    /**
     * This is set before the properties are collected, so repeat calls to init skip collection
     * entirely.
     */
    private var inited = false

    /**
     * Created on first use and shared by every JSON conversion in this object. Because it is
     * internal, the rest of the module can use it too.
     */
    internal val gson by lazy { Gson() }

    fun init(context: Context): XKitReportService {
        if (!inited) {
            inited = true
            val commonProperties = collectStaticCommonProperties(context)
            // If the native library is not loaded yet, these properties are dropped while inited
            // stays true, so init will not send them again.
            setCommonProperties(commonProperties)
        }
        return this
    }

    fun enableDebugLog(enable: Boolean): XKitReportService {
        if (XKitBaseLoader.isLoaded()) {
            try {
                nativeEnableDebugLog(enable)
            } catch (ignore: Throwable) {
            }
        }
        return this
    }

    fun setCommonProperty(key: String, value: Any): XKitReportService {
        // Sends a one-entry map through the same path as setCommonProperties.
        val commonProperties = mapOf(key to value)
        return setCommonProperties(commonProperties)
    }

    fun setCommonProperties(commonProperties: Map<String, Any>): XKitReportService {
        if (XKitBaseLoader.isLoaded()) {
            try {
                val commonPropertiesStr = gson.toJson(commonProperties)
                // Properties cross to native code as one JSON object string, for example
                // {"key":"value"}.
                nativeSetCommonProperties(commonPropertiesStr)
            } catch (ignore: Throwable) {
            }
        }
        return this
    }

    fun registerModule(
        moduleName: String,
        moduleVersion: String,
        moduleAppKey: String,
        cryptoType: String? = null,
        router: String? = null,
        doEncrypt: Boolean = true
    ): Boolean {
        // Returns false without touching native code when the library is not loaded. A native
        // failure also becomes false.
        if (! XKitBaseLoader.isLoaded()) {
            return false
        }

        return try {
            nativeRegisterModule(moduleName, moduleVersion, moduleAppKey, cryptoType, router, doEncrypt)
        } catch (error: Throwable) {
            false
        }
    }

    fun reportEvent(
        moduleName: String,
        customAppKey: String? = null,
        event: Event
    ): Boolean {
        if (! XKitBaseLoader.isLoaded()) {
            return false
        }

        return try {
            val eventId = event.eventId
            // The priority is passed to native code as its integer value.
            val priority = event.priority.value
            // toMap runs inside the try, so an exception from the event's own map building is also
            // reported as false.
            val data = event.toMap()
            val dataJson = gson.toJson(data)

            nativeReportEvent(moduleName, customAppKey, eventId, priority, dataJson)
        } catch (error: Throwable) {
            false
        }
    }

    fun reportEventWithModuleInfo(
        moduleName: String,
        moduleVersion: String,
        moduleAppKey: String,
        cryptoType: String? = null,
        router: String? = null,
        customAppKey: String? = null,
        event: Event
    ): Boolean {
        if (! XKitBaseLoader.isLoaded()) {
            return false
        }

        return try {
            val eventId = event.eventId
            val priority = event.priority.value
            val data = event.toMap()
            val dataJson = gson.toJson(data)

            // Unlike reportEvent, this sends the module details with each event. No doEncrypt flag
            // is passed on this path.
            nativeReportEventWithModuleInfo(
                moduleName, moduleVersion, moduleAppKey, cryptoType, router, customAppKey, eventId, priority, dataJson
            )
        } catch (error: Throwable) {
            false
        }
    }

    /**
     * 采集通用字段
     */
    private fun collectStaticCommonProperties(context: Context): Map<String, Any> = buildMap {
        val applicationContext = context.applicationContext

        val packageName = applicationContext.packageName
        val packageManager = applicationContext.packageManager
        // Flags 0 asks for basic package info. An unknown package name throws
        // NameNotFoundException here, and no catch in this object handles it.
        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)

        this["packageId"] = packageName
        this["appName"] = applicationContext.applicationInfo.loadLabel(packageManager).toString()
        // versionName can be null, and then appVer is left out.
        putIfNotNull("appVer", packageInfo.versionName)

        this["model"] = Build.MODEL
        this["manufacturer"] = Build.MANUFACTURER
        this["osVer"] = Build.VERSION.RELEASE

        // Each SDK version is an empty string when that SDK cannot be found by reflection.
        this["imVersion"] = SDKVersionsProvider.getIMVersion()
        this["nertcVersion"] = SDKVersionsProvider.getRTCVersion()
    }

    /**
     * These are implemented in the native library. Every caller here invokes them only after
     * XKitBaseLoader reports the library loaded.
     */
    private external fun nativeEnableDebugLog(enable: Boolean)

    private external fun nativeSetCommonProperties(commonPropertiesJson: String)

    private external fun nativeRegisterModule(
        moduleName: String,
        moduleVersion: String,
        moduleAppKey: String,
        cryptoType: String?,
        router: String?,
        doEncrypt: Boolean
    ): Boolean

    private external fun nativeReportEvent(
        moduleName: String,
        customAppKey: String?,
        eventId: String,
        priority: Int,
        dataJson: String
    ): Boolean

    private external fun nativeReportEventWithModuleInfo(
        moduleName: String,
        moduleVersion: String,
        moduleAppKey: String,
        cryptoType: String?,
        router: String?,
        customAppKey: String?,
        eventId: String,
        priority: Int,
        dataJson: String
    ): Boolean
}

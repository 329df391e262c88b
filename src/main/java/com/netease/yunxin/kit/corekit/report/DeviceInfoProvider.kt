/*
 * Supplies device report properties: device id, model, manufacturer, OS release and platform. They
 * are built lazily once, and every call returns the same map.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.Build
import com.netease.yunxin.kit.corekit.XKitDeviceId

internal object DeviceInfoProvider : EventPropertyProvider {

    private val deviceInfo: Map<String, String> by lazy {
        mapOf(
            "deviceId" to XKitDeviceId.value,
            "model" to Build.MODEL,
            "manufacturer" to Build.MANUFACTURER,
            "osVer" to Build.VERSION.RELEASE,
            "platform" to "Android",
        )
    }

    override fun provideProperties(): Map<String, Any> {
        return deviceInfo
    }
}

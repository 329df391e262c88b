/*
 * Supplies app-level report properties: package name, app label and version name. They are read
 * from the application context on first use and the same map is reused after that.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.yunxin.kit.common.utils.XKitUtils

internal object ApplicationInfoProvider : EventPropertyProvider {

    private val applicationInfo: Map<String, Any> by lazy {
        val context = XKitUtils.getApplicationContext()
        val packageName = context.packageName
        val packageManager = context.packageManager
        // Flag 0 requests only basic package info; this lookup runs once, on first access to the
        // lazy map.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        mapOf(
            "packageId" to packageName,
            "appName" to context.applicationInfo.loadLabel(packageManager).toString(),
            "appVer" to packageInfo.versionName
        )
    }

    override fun provideProperties(): Map<String, Any> {
        return applicationInfo
    }
}

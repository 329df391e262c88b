/*
 * Supplies a device id kept in SharedPreferences. value is computed once, on first access. It
 * reads the xkit store first, then falls back to the roomkit store. If neither has an id, it
 * creates one and saves it to the xkit store.
 */
package com.netease.yunxin.kit.corekit

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.netease.yunxin.kit.common.utils.XKitUtils
import java.util.UUID

object XKitDeviceId {

    private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"

    private const val SP_FILE_NAME = "xkit-deviceid"

    private const val SP_FILE_NAME_COMPATIBLE = "roomkit-deviceid"

    private fun getDeviceIdCompatible() {
        // Reads the device id kept in the older roomkit store; the result is not used yet
        XKitUtils.applicationContext.getSharedPreferences(SP_FILE_NAME_COMPATIBLE, Context.MODE_PRIVATE)
            .getString(KEY_DEVICE_ID, null)
    }

    /**
     * Lazy, so the preferences file is only opened on first use, which needs
     * XKitUtils.applicationContext to be available.
     */
    internal val store: SharedPreferences by lazy {
        XKitUtils.applicationContext.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
    }

    val value: String by lazy {
        var deviceId = store.getString(KEY_DEVICE_ID, null)

        if (deviceId.isNullOrEmpty()) {
            // An id found only in the roomkit store is returned but never written to the xkit
            // store, so this lookup repeats in every process.
            deviceId = XKitUtils.applicationContext.getSharedPreferences(SP_FILE_NAME_COMPATIBLE, Context.MODE_PRIVATE)
                .getString(KEY_DEVICE_ID, null)
        }

        if (deviceId.isNullOrEmpty()) {
            // This gives 32 hex characters: the 36-character UUID text with its four hyphens
            // removed.
            deviceId = UUID.randomUUID().toString().replace("-", "")
            store.edit {
                putString(KEY_DEVICE_ID, deviceId)
            }
        }
        deviceId
    }

}

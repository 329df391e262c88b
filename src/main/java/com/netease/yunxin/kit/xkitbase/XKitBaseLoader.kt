/*
 * Tries to load the native library once, on first access, and records whether it succeeded. The
 * services check isLoaded before they make any native call.
 */
package com.netease.yunxin.kit.xkitbase

import android.util.Log

object XKitBaseLoader {

    private const val TAG = "XKitBaseLoader"

    private var libraryLoaded = false

    val isLoaded: Boolean
        get() = libraryLoaded

    init {
        try {
            System.loadLibrary("xkit_base_ffi")
            libraryLoaded = true
            Log.i(TAG, "load library success")
        } catch (e: Throwable) {
            // library unavailable; isLoaded stays false
        }
    }
}

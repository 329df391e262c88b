/*
 * Bridges to the native high-availability domain service. init serializes the config to JSON and
 * passes it to native setup. getAvailableDomainInfo fetches a JSON string for the appKey and
 * parses it into a result. Both return early if the library did not load, and they turn any thrown
 * error into false or a code -1 result instead of throwing.
 */
package com.netease.yunxin.kit.xkitbase

import com.google.gson.Gson

object XKitHighAvailableService {

    private const val TAG = "HighAvailableService"

    const val SERVER_TYPE_ONLINE = 0
    const val SERVER_TYPE_TEST = 1


    private val gson by lazy {
        Gson()
    }

    fun init(config: XKitHAInitConfig): Boolean {
        if (XKitBaseLoader.isLoaded) {
            try {
                val configString = gson.toJson(config)
                val result = nativeInit(configString)
                return result
            } catch (e: Throwable) {
                return false
            }
        }
        return false
    }

    fun getAvailableDomainInfo(appKey: String): XKitHADomainInfoResult {
        if (XKitBaseLoader.isLoaded) {
            try {
                val result = nativeGetAvailableDomainInfo(appKey)
                return gson.fromJson(result, XKitHADomainInfoResult::class.java)
            } catch (e: Throwable) {
                // The exception message may be null, which is why msg is nullable.
                return XKitHADomainInfoResult(-1, e.message, null)
            }
        }
        return XKitHADomainInfoResult(-1, "library not loaded", null)
    }


    private external fun nativeInit(config: String): Boolean


    private external fun nativeGetAvailableDomainInfo(appKey: String): String

}

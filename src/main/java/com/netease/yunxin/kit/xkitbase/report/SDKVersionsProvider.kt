/*
 * Reads the RTC and IM SDK version strings by reflection on fixed class names. Each getter returns
 * an empty string when the class, method or field is missing or cannot be read, because every
 * exception is caught.
 */
package com.netease.yunxin.kit.xkitbase.report

internal object SDKVersionsProvider {

    private const val RTC_CLASS_NAME = "com.netease.lava.nertc.sdk.NERtc"
    private const val RTC_METHOD_NAME = "version"
    private const val RTC_FIELD_NAME = "versionName"
    private const val IM_CLASS_NAME = "com.netease.nimlib.sdk.NIMClient"
    private const val IM_METHOD_NAME = "getSDKVersion"

    fun getRTCVersion(): String {
        var version = ""
        try {
            val nertc = Class.forName(RTC_CLASS_NAME)
            val versionMethod = nertc.getDeclaredMethod(RTC_METHOD_NAME)
            // The version method is static, which is why the receiver is null. Its result is an
            // object whose versionName field holds the string.
            val versionObj = versionMethod.invoke(null)
            // A null result throws here. The catch then leaves the version as an empty string.
            val versionClazz = versionObj!!::class.java
            val versionNameField = versionClazz.getDeclaredField(RTC_FIELD_NAME)
            val versionNameObj = versionNameField.get(versionObj)
            version = versionNameObj?.toString() ?: ""
        } catch (ignore: Exception) {
        }
        return version
    }

    fun getIMVersion(): String {
        var version = ""
        try {
            val nimClient = Class.forName(IM_CLASS_NAME)
            val sdkVersionMethod = nimClient.getDeclaredMethod(IM_METHOD_NAME)
            val versionObj = sdkVersionMethod.invoke(null)
            // The returned object is turned into text as is. A null result gives an empty string.
            version = versionObj?.toString() ?: ""
        } catch (ignore: Exception) {
        }
        return version
    }
}

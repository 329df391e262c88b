/*
 * Init settings serialized to JSON for native setup. Nullable fields are optional, and Gson omits
 * null fields by default.
 */
package com.netease.yunxin.kit.xkitbase

data class XKitHAInitConfig(
    val path: String,
    val version: String,
    val serverType: Int? = null, // 0: online, 1: test
    val lbsServer: String? = null,
    val connectTimeout: Long? = null,
    val readTimeout: Long? = null,
    val threadPoolSize: Int? = null
)

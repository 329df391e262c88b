/*
 * Map helpers that skip the put for a null value, or also for an empty string.
 */
package com.netease.yunxin.kit.xkitbase.report

fun <K, V : Any> MutableMap<K, V>.putIfNotNull(key: K, value: V?) {
    if (null != value) {
        put(key, value)
    }
}

fun <K> MutableMap<K, Any>.putIfNotEmpty(key: K, value: String?) {
    if (null != value && value.isNotEmpty()) {
        put(key, value)
    }
}

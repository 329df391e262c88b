/*
 * Holds a domain lookup outcome: a status code, an optional message and data that may be null.
 */
package com.netease.yunxin.kit.xkitbase

data class XKitHADomainInfoResult(
    val code: Int,
    val msg: String?,
    val data: XKitHADomainInfo?
)

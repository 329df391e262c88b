/*
 * Holds the timing settings and candidate domains inside a lookup result.
 */
package com.netease.yunxin.kit.xkitbase

data class XKitHADomainInfo(
    val ttl: Long,
    val updateTime: Long,
    val racingLimit: Int,
    val switchTimeout: Long,
    val domainList: List<XKitHADomainItem>
)

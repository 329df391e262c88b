/*
 * Wraps a single domain name in a domain list.
 */
package com.netease.yunxin.kit.xkitbase

data class XKitHADomainItem(
    val domain: String
)

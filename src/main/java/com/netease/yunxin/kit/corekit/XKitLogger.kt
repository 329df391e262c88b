/*
 * Base logger whose four hooks do nothing by default. Subclasses override only the hooks they
 * need, and extra defaults to null.
 */
package com.netease.yunxin.kit.corekit

abstract class XKitLogger {
    open fun init(level: XKitLogLevel, path: String, prefix: String) {
        //do nothing
    }

    open fun log(level: XKitLogLevel, tag: String, content: String, extra: String? = null) {
        //do nothing
    }

    open fun logApi(level: XKitLogLevel, tag: String, content: String, extra: String? = null) {
        //do nothing
    }

    open fun flush(force: Boolean) {
        //do nothing
    }
}

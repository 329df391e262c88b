package com.netease.yunxin.kit.corekit

/**
 * Overrides nothing, so every call uses XKitLogger's do-nothing defaults.
 */
internal object NoLogger : XKitLogger() {

}

/*
 * Mutable holder of a local file's path, names, MIME type, duration, width and height, defaulting
 * to null or zero.
 */
package com.netease.yunxin.kit.common.utils.model

class LocalFileInfo {
    var path: String? = null
    var name: String? = null
    var sceneName: String? = null
    var mimeType: String? = null
    var duration: Int = 0
    var width: Int = 0
    var height: Int = 0
}

/*
 * Three event priority levels, each with an ordered integer value from 0 to 2.
 */
package com.netease.yunxin.kit.xkitbase.report

/**
 * @suppress
 */
enum class EventPriority(val value: Int) {
    LOW(0), NORMAL(1), HIGH(2)
}

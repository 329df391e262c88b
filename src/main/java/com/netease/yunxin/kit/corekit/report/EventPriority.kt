/*
 * Priority levels an event can report, from lowest to highest.
 */
package com.netease.yunxin.kit.corekit.report

enum class EventPriority {
    LOW,
    NORMAL,
    HIGH
}

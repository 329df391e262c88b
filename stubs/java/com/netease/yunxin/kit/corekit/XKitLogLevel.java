/*
 * Stand-in for XKitLogLevel of the NetEase XKit corekit, which no registry here serves: the levels
 * the first commit's XKitLogger and ALogLogger switch on.
 */
package com.netease.yunxin.kit.corekit;

public enum XKitLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}

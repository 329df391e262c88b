/*
 * Stand-in for the XKitLog of the NetEase XKit corekit, which no registry here serves: writes
 * through ALog (the first commit's xkitbase.XKitLog is a different, native-backed class).
 */
package com.netease.yunxin.kit.corekit;

import com.netease.yunxin.kit.alog.ALog;

public class XKitLog {

    private XKitLog() {
    }

    public static void i(String tag, String module, String msg) {
        ALog.i(tag, module, msg);
    }
}

/*
 * Sends XKit logging calls to the ALog library. init converts the XKit level to ALog's numeric
 * level before calling ALog.init. log and logApi both go through write, which picks the plain or
 * Api form of the matching ALog call. flush forwards straight to ALog.
 */
package com.netease.yunxin.kit.corekit

import com.netease.yunxin.kit.alog.ALog

internal object ALogLogger : XKitLogger() {

    override fun init(level: XKitLogLevel, path: String, prefix: String) {
        // runCatching swallows any exception from ALog.init, so a failed init does not reach the
        // caller.
        runCatching {
            // ALog level values
            val matchLevel = when (level) {
                // Any level not listed, such as INFO, takes the else branch and maps to 2.
                XKitLogLevel.VERBOSE -> 0
                XKitLogLevel.WARNING -> 3
                XKitLogLevel.DEBUG -> 1
                XKitLogLevel.ERROR -> 4
                else -> 2
            }
            ALog.init(matchLevel, path, prefix)
        }
    }


    override fun log(level: XKitLogLevel, tag: String, content: String, extra: String?) {
        write(false, level, tag, content, extra)
    }

    private fun write(isApi:Boolean,level: XKitLogLevel, tag: String, content: String, extra: String?){
        // extra is passed to ALog as the second argument, ahead of content, which is the reverse
        // of this method's parameter order.
        when (level) {
            XKitLogLevel.INFO -> if(isApi) ALog.iApi(tag, extra, content) else ALog.i(tag, extra, content)
            XKitLogLevel.DEBUG -> if(isApi) ALog.dApi(tag, extra, content) else ALog.d(tag, extra, content)
            XKitLogLevel.WARNING -> if(isApi) ALog.wApi(tag, extra, content) else ALog.w(tag, extra, content)
            XKitLogLevel.ERROR -> if(isApi) ALog.eApi(tag, extra, content) else ALog.e(tag, extra, content)
            XKitLogLevel.VERBOSE -> if(isApi) ALog.vApi(tag, extra, content) else ALog.v(tag, extra, content)
        }
    }

    override fun logApi(level: XKitLogLevel, tag: String, content: String, extra: String?) {
        write(true, level, tag, content, extra)
    }

    override fun flush(force: Boolean) {
        ALog.flush(force)
    }
}

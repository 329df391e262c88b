/*
 * Logging facade that forwards messages to native log functions. Callers run an init overload
 * first, giving a level and a log directory, then use the v, d, i, w and e methods. The Api
 * variants pass LOG_TYPE_API where the others pass LOG_TYPE_NORMAL. Every variant goes through
 * output, which fills in a missing tag from the caller's source file and splits the text into
 * pieces. Each piece goes, with the calling thread's id, to the LogHelper for that level, which
 * calls one native function. moduleName is the shared default for the module argument.
 */
package com.netease.yunxin.kit.xkitbase

import android.content.Context
import android.os.Process
import android.util.Log

import java.io.File

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object XKitLog {
    const val LEVEL_ALL = 0
    /**
     * Shares value 0 with LEVEL_ALL, so both name the lowest level.
     */
    const val LEVEL_VERBOSE = 0
    const val LEVEL_DEBUG = 1
    const val LEVEL_INFO = 2
    const val LEVEL_WARN = 3
    const val LEVEL_ERROR = 4
    private const val INIT_TAG = "INIT_XKITLOG"
    private var moduleName = ""
    private const val MAX_LOG_LENGTH = 4000
    private const val MAX_TAG_LENGTH = 23

    const val LOG_TYPE_NORMAL = 0
    const val LOG_TYPE_API = 1

    init {
        // Reading isLoaded initializes XKitBaseLoader's class when XKitLog is first used; output
        // later checks the same flag before any native call.
        XKitBaseLoader.isLoaded
    }

    @JvmStatic
    external fun init(logLevel: Int, dirPath: String, fileName: String)

    @JvmStatic
    fun init(context: Context, logLevel: Int) {
        init(context, logLevel, "XKitLog")
    }

    @JvmStatic
    fun init(context: Context, logLevel: Int, namePrefix: String) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the branch below
        // uses an xkit_log folder under internal filesDir instead.
        val dir = context.getExternalFilesDir("xkit_log")
        val path = if (dir != null) {
            dir.absolutePath
        } else {
            File(context.filesDir, "xkit_log").absolutePath
        }
        init(logLevel, path, namePrefix)
        // Runs only after the native init, so this message is written with the chosen level and
        // path.
        i(INIT_TAG, moduleName, "Default log path is $path")
    }

    @JvmStatic
    @JvmOverloads
    fun v(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_V, tag, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    fun v(log: String) {
        // A null tag makes output call getTag, which uses the caller's file name.
        output(HELPER_V, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    @JvmOverloads
    fun vApi(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_V, tag, LOG_TYPE_API, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_D, tag, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    fun d(log: String) {
        output(HELPER_D, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    @JvmOverloads
    fun dApi(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_D, tag, LOG_TYPE_API, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    @JvmOverloads
    fun i(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_I, tag, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    fun i(log: String) {
        output(HELPER_I, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    @JvmOverloads
    fun iApi(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_I, tag, LOG_TYPE_API, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_W, tag, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    fun w(log: String) {
        output(HELPER_W, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    fun w(tag: String, log: String, throwable: Throwable) {
        // The stack trace follows a newline, so output writes it as separate lines after the
        // message.
        output(
            HELPER_W,
            tag,
            LOG_TYPE_NORMAL,
            moduleName,
            Process.myTid(),
            log + "\n" + Log.getStackTraceString(throwable)
        )
    }

    @JvmStatic
    @JvmOverloads
    fun wApi(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_W, tag, LOG_TYPE_API, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_E, tag, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    fun e(log: String) {
        output(HELPER_E, null, LOG_TYPE_NORMAL, moduleName, Process.myTid(), log)
    }

    @JvmStatic
    fun e(tag: String, log: String, throwable: Throwable) {
        output(
            HELPER_E,
            tag,
            LOG_TYPE_NORMAL,
            moduleName,
            Process.myTid(),
            log + "\n" + Log.getStackTraceString(throwable)
        )
    }

    @JvmStatic
    @JvmOverloads
    fun eApi(tag: String, moduleName: String = XKitLog.moduleName, log: String) {
        output(HELPER_E, tag, LOG_TYPE_API, moduleName, Process.myTid(), log)
    }


    @JvmStatic
    private external fun verbose(tag: String, logType: Int, module: String, tid: Int, log: String)

    @JvmStatic
    private external fun info(tag: String, logType: Int, module: String, tid: Int, log: String)

    @JvmStatic
    private external fun debug(tag: String, logType: Int, module: String, tid: Int, log: String)

    @JvmStatic
    private external fun warn(tag: String, logType: Int, module: String, tid: Int, log: String)

    @JvmStatic
    private external fun error(tag: String, logType: Int, module: String, tid: Int, log: String)

    // Writes the log line by line, splitting long lines into chunks of MAX_LOG_LENGTH
    private fun output(
        helper: LogHelper?,
        tag: String?,
        logType: Int,
        module: String?,
        tid: Int,
        log: String?
    ) {
        // Any null input, or a native library that is not loaded, drops the message silently and
        // no native function is called.
        if (helper == null) {
            return
        }
        if (log == null) {
            return
        }
        if (!XKitBaseLoader.isLoaded) {
            return
        }
        val realModule = module ?: ""
        // getTag is called here, at a fixed stack depth, which index 3 in getTag depends on.
        val realTag = tag ?: getTag()
        val length = log.length
        var newlinePos: Int
        var i = 0
        // Trace for "ab\n\ncd": "ab" is emitted, the empty line emits nothing, then "cd" is
        // emitted. An empty log emits nothing at all.
        while (i < length) {
            newlinePos = log.indexOf('\n', i)
            newlinePos = if (newlinePos != -1) newlinePos else length
            while (i < newlinePos) {
                // A 9000-character line with no newline is sent as pieces 0–4000, 4000–8000 and
                // 8000–9000.
                val end = Math.min(newlinePos, i + MAX_LOG_LENGTH)
                val part = log.substring(i, end)
                helper.output(realTag, logType, realModule, tid, part)
                i = end
            }
            // Steps past the newline so the next search starts on the following line.
            i++
        }
    }

    // Uses the caller's source file name (without extension) as the tag
    private fun getTag(): String {
        // Frames 0 to 3 are getTag, output, the public log method and that method's caller, so
        // index 3 is the code that called XKitLog.
        val elements = Throwable().stackTrace
        var tag = ""
        if (elements.size > 3) {
            val stackTrace = elements[3]
            val fileName = stackTrace.fileName
            // "MainActivity.kt" becomes "MainActivity". A missing file name gives an empty tag.
            tag = fileName?.split(".")?.get(0) ?: ""
        }
        return tag
    }

    /**
     * One helper per level, so output can stay level-agnostic and call the matching native
     * function through helper.output.
     */
    private val HELPER_V: LogHelper = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, log: String) {
            verbose(tag, logType, module, tid, log)
        }
    }

    private val HELPER_D: LogHelper = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, log: String) {
            debug(tag, logType, module, tid, log)
        }
    }

    private val HELPER_I: LogHelper = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, log: String) {
            info(tag, logType, module, tid, log)
        }
    }

    private val HELPER_W: LogHelper = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, log: String) {
            warn(tag, logType, module, tid, log)
        }
    }

    private val HELPER_E: LogHelper = object : LogHelper {
        override fun output(tag: String, logType: Int, module: String, tid: Int, log: String) {
            error(tag, logType, module, tid, log)
        }
    }

    /**
     * Receives one piece at a time; output has already resolved the tag and module to non-null
     * values.
     */
    interface LogHelper {
        fun output(tag: String, logType: Int, module: String, tid: Int, log: String)
    }
}

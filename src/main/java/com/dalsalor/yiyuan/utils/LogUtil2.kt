/*
 * Writes to the Android system log, but only while the app's ApplicationInfo has FLAG_DEBUGGABLE
 * set. Every level-named and alias method passes into out, which checks isDebug again on each
 * call. Before writing, out puts DEFAULT_TAG in place of a null tag and the text "null" in place
 * of a null message. flush has no effect.
 */
package com.dalsalor.yiyuan.utils

import android.content.pm.ApplicationInfo
import android.util.Log
import com.dalsalor.yiyuan.app.BTApp

/**
 * 日志，仅在可调试包中输出
 */
object LogUtil2 {

    private const val DEFAULT_TAG = "yiyuan"

    @JvmStatic
    fun isDebug(): Boolean {
        // Any exception, or a missing context, while reading applicationInfo gives false, so
        // logging stays off rather than failing.
        val info = try { BTApp.getContext()?.applicationInfo } catch (e: Exception) { null } ?: return false
        return (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    @JvmStatic
    fun init() {
        // Unlike out, this line is written whether or not the package is debuggable.
        Log.i(DEFAULT_TAG, "log init, debug=${isDebug()}")
    }

    @JvmStatic
    fun flush() {
        // Log 直接写入系统日志，无缓冲内容
    }

    private fun out(priority: Int, tag: Any?, msg: Any?) {
        if (!isDebug()) return
        // Tag and message accept any object and are logged by toString; for example, a tag of 42
        // logs under "42".
        Log.println(priority, tag?.toString() ?: DEFAULT_TAG, msg?.toString() ?: "null")
    }

    @JvmStatic fun log(tag: Any?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun print(tag: Any?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun v(tag: Any?, msg: Any?) = out(Log.VERBOSE, tag, msg)
    @JvmStatic fun d(tag: Any?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(tag: Any?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun logDebug(tag: Any?, msg: Any?) = out(Log.DEBUG, tag, msg)
    @JvmStatic fun i(tag: Any?, msg: Any?) = out(Log.INFO, tag, msg)
    @JvmStatic fun info(tag: Any?, msg: Any?) = out(Log.INFO, tag, msg)
    @JvmStatic fun logInfo(tag: Any?, msg: Any?) = out(Log.INFO, tag, msg)
    @JvmStatic fun e(tag: Any?, msg: Any?) = out(Log.ERROR, tag, msg)
    @JvmStatic fun error(tag: Any?, msg: Any?) = out(Log.ERROR, tag, msg)
    @JvmStatic fun logError(tag: Any?, msg: Any?) = out(Log.ERROR, tag, msg)

    @JvmStatic fun log(msg: Any?) = out(Log.DEBUG, null, msg)
    @JvmStatic fun d(msg: Any?) = out(Log.DEBUG, null, msg)
    @JvmStatic fun i(msg: Any?) = out(Log.INFO, null, msg)
    @JvmStatic fun e(msg: Any?) = out(Log.ERROR, null, msg)
    @JvmStatic fun error(msg: Any?) = out(Log.ERROR, null, msg)
}

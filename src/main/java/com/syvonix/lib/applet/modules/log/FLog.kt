/*
 * Forwards each level to android.util.Log with the caller's tag. Kotlin's nullable toString turns
 * a null message into the text "null".
 */
package com.syvonix.lib.applet.modules.log

import android.util.Log

/**
 * Log of the applet runtime.
 */
object FLog {

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }
}

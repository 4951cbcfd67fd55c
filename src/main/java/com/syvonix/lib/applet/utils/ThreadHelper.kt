package com.syvonix.lib.applet.utils

import android.os.Handler
import android.os.Looper

/** The runtime's handler on the main thread. */
object ThreadHelper {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getMainHandler(): Handler = handler
}

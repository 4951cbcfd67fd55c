/*
 * Records, in a flag any thread can read, that remote debugging was set up, and logs the app's
 * package.
 */
package com.syvonix.lib.applet.debugger.setup

import android.content.Context
import com.syvonix.lib.applet.modules.log.FLog

/** Prepares the process for remote debugging once. */
object DebuggerInitializer {

    /**
     * Volatile, so a flag set on one thread is seen by the others.
     */
    @Volatile
    var isInitialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        isInitialized = true
        FLog.i("DebuggerInitializer", "remote debugging enabled for ${context.packageName}")
    }
}

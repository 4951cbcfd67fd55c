package com.syvonix.lib.applet.main.tracking

import com.syvonix.lib.applet.modules.log.FLog

/**
 * Logs the steps of an applet's launch (service start, service ready ...) with their time.
 */
object LaunchTracker {

    @JvmStatic
    fun track(appId: String?, step: String) {
        FLog.d("LaunchTracker", "$appId $step at ${System.currentTimeMillis()}")
    }
}

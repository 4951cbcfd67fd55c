package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.main.performance.PerformanceManager

/**
 * What the APIs may know of the applet that is running.
 */
abstract class FinAppContext(
    val finAppConfig: FinAppConfig,
    val finAppInfo: FinAppInfo
) {
    val appId: String? get() = finAppInfo.appId

    /** An applet loaded from a local package rather than from a store. */
    val isLocalApplet: Boolean get() = finAppInfo.appType == APP_TYPE_LOCAL

    /** A local applet whose package the host's local-interface handler supplies. */
    val isLocalInterfaceApplet: Boolean get() = finAppInfo.appType == APP_TYPE_LOCAL_INTERFACE

    val performanceManager = PerformanceManager()

    val okHttpUtil = OkHttpUtil()

    companion object {
        const val APP_TYPE_LOCAL = "local"
        const val APP_TYPE_LOCAL_INTERFACE = "localInterface"
    }
}

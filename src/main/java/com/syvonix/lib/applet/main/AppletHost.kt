package com.syvonix.lib.applet.main

import android.view.View
import com.syvonix.lib.applet.client.FinAppConfig

/**
 * State of the running applet's host window: the host configuration, the launch state and the
 * watermark laid over the pages.
 */
object AppletHost {

    val config: FinAppConfig get() = FinAppEnv.finAppConfig

    var watermarkView: View? = null

    private val launchState = LaunchState()

    fun getLaunchState(): LaunchState = launchState

    class LaunchState {
        private val config = ConfigState()

        fun getConfig(): ConfigState = config
    }

    /** Whether the applet's app.json configuration has been read. */
    class ConfigState {
        private var loaded = false

        fun isLoaded(): Boolean = loaded

        fun setLoaded(loaded: Boolean) {
            this.loaded = loaded
        }
    }
}

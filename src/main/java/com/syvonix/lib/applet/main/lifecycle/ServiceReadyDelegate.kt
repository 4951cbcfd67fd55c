/*
 * Marks the applet service as ready during initialisation: it tracks the event, loads the app
 * config from appJson only when the launch state shows it unloaded, notifies the event listener,
 * then makes the page container's web view background transparent.
 */
package com.syvonix.lib.applet.main.lifecycle

import androidx.core.content.ContextCompat

import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.tracking.LaunchTracker

class ServiceReadyDelegate(
    activity: FinAppHomeActivity,
    @JvmField val eventListener: OnEventListener,
    @JvmField val appJson: String?
) : BaseHomeDelegate(activity) {

    override fun onInit() {
        super.onInit()
        notifyServiceReady()
    }

    fun notifyServiceReady() {
        LaunchTracker.track(appId, "on_service_ready")
        // The isLoaded check keeps an already loaded config from being initialised again from
        // appJson.
        if (!appletHost.getLaunchState().getConfig().isLoaded()) {
            appConfig.initConfig(
                activity,
                appJson
            )
        }
        eventListener.onServiceReady()
        pageContainer.setWebViewBackgroundColor(
            ContextCompat.getColor(
                activity,
                android.R.color.transparent
            )
        )
    }
}

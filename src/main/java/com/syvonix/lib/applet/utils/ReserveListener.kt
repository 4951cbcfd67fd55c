/*
 * Each call to register wires one activity to one page container. A component callback on the
 * activity compares each new configuration's orientation with the last one it saw and calls
 * onOrientationChanged only on a real change. An application-wide lifecycle callback waits for
 * that same activity's destruction and then removes both callbacks. appConfig is accepted but
 * plays no part in this wiring.
 */
package com.syvonix.lib.applet.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.page.view.container.PageContainer

/**
 * Keeps the applet's page-container component told of the screen orientation while the activity
 * lives. (appConfig is the applet's configuration at registration; the orientation itself comes
 * from the system.)
 */
object ReserveListener {

    fun register(activity: Activity, pageContainer: PageContainer, appConfig: AppConfig) {
        val callbacks = object : ComponentCallbacks {
            // Seeded with the orientation at registration, so a later configuration change that
            // keeps the same orientation does not notify the container.
            private var orientation = activity.resources.configuration.orientation

            override fun onConfigurationChanged(newConfig: Configuration) {
                // Every configuration change arrives here, such as locale or night mode, and this
                // comparison drops the ones that leave the orientation as it was.
                if (newConfig.orientation != orientation) {
                    orientation = newConfig.orientation
                    pageContainer.onOrientationChanged(orientation)
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onLowMemory() {
            }
        }
        activity.registerComponentCallbacks(callbacks)
        // Registered on the application, so it hears the destruction of every activity; the
        // identity check below reacts only to this one.
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a === activity) {
                    // Without these two calls the application would keep the lifecycle callback,
                    // and through it activity and pageContainer, after the activity is gone.
                    activity.unregisterComponentCallbacks(callbacks)
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }

            // The remaining lifecycle events are not needed, and the empty bodies only satisfy the
            // interface.
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }
}

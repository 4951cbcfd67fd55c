/*
 * Gives each step of the home activity short paths to what the activity and its app context hold.
 * Every property except launchRecorder reads the activity again on each access, so a delegate
 * always sees the activity's current values. Subclasses override onInit for their own step.
 */
package com.syvonix.lib.applet.main.delegate

import android.view.ViewGroup
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.AppletHost
import com.syvonix.lib.applet.main.FinAppContextInner
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.tracking.LaunchRecorder
import com.syvonix.lib.applet.page.view.container.PageContainer

/**
 * One step of the home activity's life (service start, service ready ...), with what the
 * activity holds for it.
 */
abstract class HomeActivityDelegate(val activity: FinAppHomeActivity) {

    val appContext: FinAppContextInner get() = activity.appContext

    val appId: String? get() = appContext.appId

    val finAppConfig: FinAppConfig get() = appContext.finAppConfig

    val appConfig: AppConfig get() = activity.appConfig

    val appletHost: AppletHost get() = AppletHost

    val pageContainer: PageContainer get() = activity.finAppletContainer.pageContainer

    val rootLayout: ViewGroup get() = activity.rootLayout

    /**
     * Made on first use and then kept, so it holds the appId read at that moment; a later change
     * of the context's appId does not reach it.
     */
    val launchRecorder: LaunchRecorder by lazy { LaunchRecorder(appId) }

    open fun onInit() {
    }
}

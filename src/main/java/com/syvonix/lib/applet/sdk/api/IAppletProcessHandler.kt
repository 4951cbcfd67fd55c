package com.syvonix.lib.applet.sdk.api

import android.app.Activity

/** Host hooks of the applet process. */
interface IAppletProcessHandler {
    /** The navigation bar's "more" button was tapped; true when the host handled it. */
    fun onNavigationBarMoreButtonClicked(activity: Activity, appId: String): Boolean
}

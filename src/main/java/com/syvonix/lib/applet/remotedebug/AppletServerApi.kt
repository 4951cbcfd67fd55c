package com.syvonix.lib.applet.remotedebug

import android.os.RemoteException
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog

/** The host's applet service as the runtime reaches it. Host and runtime share one process here. */
internal interface AppletServerApi {
    @Throws(RemoteException::class)
    fun finishRunningApplet(appId: String?)
}

/** Runs [call] named [apiName] on the host's applet service. */
internal fun FinAppHomeActivity.invokeAidlServerApi(apiName: String, call: AppletServerApi.() -> Unit) {
    FLog.d("AppletServerApi", "invoke $apiName")
    val activity = this
    object : AppletServerApi {
        override fun finishRunningApplet(appId: String?) {
            if (appId == null || appId == activity.appContext.appId) {
                activity.finish()
            }
        }
    }.call()
}

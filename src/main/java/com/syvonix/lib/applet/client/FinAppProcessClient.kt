package com.syvonix.lib.applet.client

import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.sdk.api.IAppletProcessHandler

/**
 * The applet side of the link to the host (main) process: calls the host answers by name, and
 * the host's process hooks.
 */
object FinAppProcessClient {

    /** Host hooks; null when the host set none. */
    var appletProcessHandler: IAppletProcessHandler? = null

    val appletProcessApiManager = AppletProcessApiManager()

    /** Calls answered by the host process, each under its name. */
    class AppletProcessApiManager {

        /** Answers one call: its params (JSON text) and the callback to answer through. */
        fun interface MainProcessHandler {
            fun onCall(params: String, callback: FinCallback<String>)
        }

        private val handlers = java.util.concurrent.ConcurrentHashMap<String, MainProcessHandler>()

        fun registerMainProcessHandler(name: String, handler: MainProcessHandler) {
            handlers[name] = handler
        }

        /** Passes the call to the host's handler of name; fails when the host has none. */
        fun callInMainProcess(name: String, params: String, callback: FinCallback<String>) {
            val handler = handlers[name]
            if (handler == null) {
                callback.onError(-1, "no main process handler for $name")
                return
            }
            handler.onCall(params, callback)
        }
    }
}

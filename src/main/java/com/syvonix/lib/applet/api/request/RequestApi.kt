/*
 * Passes the request and abortRequest events to one RequestModuleHandler. That handler is built
 * from the context and the applet's context, and all its tasks are cancelled when the activity is
 * destroyed.
 */
package com.syvonix.lib.applet.api.request

import android.content.Context
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import org.json.JSONObject

/**
 * request (wx.request style HTTP) and abortRequest {taskId}, answered by RequestModuleHandler.
 */
class RequestApi(context: Context, appContext: FinAppContext) : BaseApi(context) {

    private val handler = RequestModuleHandler(context, appContext)

    override fun apis(): Array<String> = arrayOf(REQUEST, ABORT_REQUEST)

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        // Other events get no callback answer. ApisManager only routes here the names listed in
        // apis().
        when (event) {
            REQUEST -> handler.request(event, param, callback)
            ABORT_REQUEST -> {
                // A missing taskId is passed on as an empty string. The abort then always reports
                // success, whether or not a task matched.
                handler.cancelTask(param.optString("taskId"))
                callback.onSuccess(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.cancelAll()
    }

    companion object {
        private const val REQUEST = "request"
        private const val ABORT_REQUEST = "abortRequest"
    }
}

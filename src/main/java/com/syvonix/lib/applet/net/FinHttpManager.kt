/*
 * Enqueues each request on the caller's OkHttp client or on a lazily made default one. The Call is
 * returned at once, before any callback runs.
 */
package com.syvonix.lib.applet.net

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Sends the requests built by [FinHttpRequest], on the given client or a shared default one. */
class FinHttpManager {

    private val defaultClient by lazy { OkHttpClient() }

    fun request(
        okHttpClient: OkHttpClient?,
        request: Request,
        failureCallback: FinHttpFailureCallback?,
        responseCallback: FinHttpResponseCallback?
    ): Call {
        val call = (okHttpClient ?: defaultClient).newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                failureCallback?.onFailure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once the callback returns, so the body must be read
                // inside the callback. The response is still closed when no callback was given.
                response.use { responseCallback?.onResponse(it) }
            }
        })
        return call
    }
}

package com.syvonix.lib.applet.net

import okhttp3.Response

/** Given the response of a request, whatever its status. */
fun interface FinHttpResponseCallback {
    fun onResponse(response: Response)
}

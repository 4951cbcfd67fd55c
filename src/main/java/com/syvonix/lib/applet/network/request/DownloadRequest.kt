package com.syvonix.lib.applet.network.request

import com.syvonix.lib.applet.interfaces.FinCallback
import okhttp3.Request

/** One download of [url]: the HTTP request to send and who waits for its result. */
class DownloadRequest<T>(val url: String, val request: Request, val callback: FinCallback<T>? = null) {
    override fun toString(): String = "DownloadRequest(url=$url)"
}

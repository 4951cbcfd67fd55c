package com.syvonix.lib.applet.api.request

import com.syvonix.lib.applet.modules.log.FLog
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request an applet makes and the status it gets.
 */
internal class AppletInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        FLog.d("AppletRequest", "${request.method} ${request.url}")
        val response = chain.proceed(request)
        FLog.d("AppletRequest", "${response.code} ${request.url}")
        return response
    }
}

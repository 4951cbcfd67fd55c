/*
 * Logs each OkHttp request line before proceeding, then the response code and elapsed
 * milliseconds, under the tag http.
 */
package com.dalsalor.yiyuan.http.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 调试日志：打印每个请求的方法、地址、返回码和耗时
 */
class LoggerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        // If proceed throws, the exception propagates and no response line is logged.
        val response = chain.proceed(request)
        Log.d(TAG, "<-- ${response.code} ${request.url} (${System.currentTimeMillis() - start}ms)")
        return response
    }

    object Logger {
        fun interceptor(): Interceptor = LoggerInterceptor()
    }

    private companion object {
        const val TAG = "http"
    }
}

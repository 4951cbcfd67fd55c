/*
 * Logs a response's status code, message and request URL at error level through LogUtil2, so only
 * in debuggable builds.
 */
package com.dalsalor.yiyuan.utils

import okhttp3.Response

/**
 * 记录失败的下载请求：状态码、message 和地址
 */
object ResponseLogger {

    @JvmStatic
    fun logResponse(response: Response) {
        LogUtil2.logError("ResponseLogger", "${response.code} ${response.message} ${response.request.url}")
    }
}

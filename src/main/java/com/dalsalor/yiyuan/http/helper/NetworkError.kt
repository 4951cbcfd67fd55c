/*
 * Holds an error code and message; msg is another name for message.
 */
package com.dalsalor.yiyuan.http.helper

/**
 * 网络错误: 错误码与提示
 */
data class NetworkError(val code: Int, val message: String) {
    val msg: String get() = message
}

/*
 * Formats a throwable for reporting, e.g. "IOException: timeout"; a null message leaves
 * "IOException: ", and a null throwable gives "".
 */
package com.dalsalor.yiyuan.utils

/**
 * 异常转成上报用的错误信息：类名加 message
 */
object ErrorUtils {

    @JvmStatic
    fun toMessage(error: Throwable?): String =
        if (error == null) "" else error.javaClass.simpleName + ": " + (error.message ?: "")
}

/*
 * Checks whether a value's trimmed toString is a whole number within Long range, and converts it
 * to Int with 0 as the fallback.
 */
package com.dalsalor.yiyuan.utils

/**
 * 数字字符串判断与转换
 */
object NumberUtils {

    @JvmStatic
    fun isNumeric(value: Any?): Boolean = value?.toString()?.trim()?.toLongOrNull() != null

    /** 无法转换时为 0 */
    @JvmStatic
    fun toInt(value: Any?): Int = value?.toString()?.trim()?.toIntOrNull() ?: 0
}

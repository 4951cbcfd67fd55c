/*
 * Lenient conversion of loosely typed values into int ids, and a toast that skips null or empty
 * text.
 */
package com.dalsalor.yiyuan.utils.extension

import app.utils.ToastUtil

/**
 * id 字符串转数字、提示文字
 */
object StringEx {

    /** 无法转换时为 0 */
    @JvmStatic
    fun parseInt(value: Any?): Int = value?.toString()?.trim()?.toIntOrNull() ?: 0

    /**
     * " 7 " gives 7; "7.0", "abc" and null give 0.
     */
    @JvmStatic
    fun toIntOrZero(value: Any?): Int = parseInt(value)

    /** 从数字或链接中的 gameId 参数取游戏 id，取不到时为 -1 */
    @JvmStatic
    fun parseGameId(value: Any?): Int {
        val text = value?.toString()?.trim() ?: return -1
        // A plain number wins: " 123 " gives 123.
        text.toIntOrNull()?.let { return it }
        // Only the first gameId, gameid or game_id parameter after ? or & counts:
        // "...?a=1&game_id=42" gives 42, and a number too large for Int gives -1.
        return Regex("[?&](?:gameId|gameid|game_id)=(\\d+)").find(text)?.groupValues?.get(1)?.toIntOrNull() ?: -1
    }

    @JvmStatic
    fun toast(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtil.showToast(msg)
    }
}

/*
 * Holds a game tag and turns its colour text into Android colour values.
 */
package com.dalsalor.yiyuan.bean.main

import android.content.res.ColorStateList
import android.graphics.Color

/**
 * 游戏标签：名称、类型、图标和颜色（#RRGGBB 文本）
 */
class GameTagListBean(
    var name: String? = null,
    var type: Int = 0,
    var icon: String? = null,
    var backgroundColor: String? = null,
    var wordColor: String? = null
) {
    /**
     * Both properties are recomputed on every read, so a later change to a colour string shows up
     * at once.
     */
    val contentColor: Int
        get() = parseColor(wordColor)

    val bgBackGround: ColorStateList
        get() = ColorStateList.valueOf(parseColor(backgroundColor))

    /**
     * Null, empty or unparsable text such as "abc" gives TRANSPARENT instead of throwing.
     */
    private fun parseColor(color: String?): Int {
        return try {
            if (color.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
    }
}

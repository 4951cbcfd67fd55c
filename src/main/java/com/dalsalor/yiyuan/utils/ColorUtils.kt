package com.dalsalor.yiyuan.utils

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp

/**
 * 颜色资源与颜色字符串解析
 */
object ColorUtils {

    /** Java 端以 ColorUtils.instance.xxx 调用 */
    @JvmField
    val instance: ColorUtils = this

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(BTApp.getContext(), id)

    /** "#RRGGBB"、"RRGGBB" 或 "#AARRGGBB"；无法解析时为透明 */
    @JvmStatic
    fun parseColor(color: String?): Int = parseColorOrDefault(color, "00000000")

    @JvmStatic
    fun parseColorOrDefault(color: String?, def: String): Int {
        fun parse(value: String?): Int? {
            val text = value?.trim()
            if (text.isNullOrEmpty()) return null
            return try {
                Color.parseColor(if (text.startsWith("#")) text else "#$text")
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        return parse(color) ?: parse(def) ?: Color.TRANSPARENT
    }
}

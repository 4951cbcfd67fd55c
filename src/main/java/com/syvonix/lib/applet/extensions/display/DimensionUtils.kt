package com.syvonix.lib.applet.extensions.display

import android.content.Context

object DimensionUtils {

    /** A number, or the number at the start of a text ("44px" -> 44); 0 when there is none. */
    @JvmStatic
    fun toNumber(value: Any?): Number = when (value) {
        is Number -> value
        is String -> Regex("^-?\\d+(\\.\\d+)?").find(value.trim())?.value?.toDouble() ?: 0
        else -> 0
    }
}

/** dp to px. */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

package com.syvonix.lib.applet.utils

import android.graphics.Color

/**
 * Colours as the applet's config and scripts write them: "#rgb", "#rrggbb", "#rrggbbaa",
 * "rgb(r,g,b)", "rgba(r,g,b,a)" or a colour name.
 */
object ColorUtil {

    private val FUNCTION = Regex("""rgba?\(\s*(\d+)\s*,\s*(\d+)\s*,\s*(\d+)\s*(?:,\s*([\d.]+)\s*)?\)""")

    /** Any colour form; black when the text is not a colour. */
    @JvmStatic
    fun parseColor(color: String?): Int = parseRGBA(color)

    /** The colour without its alpha (opaque). */
    @JvmStatic
    fun parseRGB(color: String?): Int = parseRGBA(color) or 0xFF000000.toInt()

    /** The colour with its alpha; "#rrggbbaa" keeps its alpha last, as CSS writes it. */
    @JvmStatic
    fun parseRGBA(color: String?): Int {
        val text = color?.trim()?.lowercase() ?: return Color.BLACK
        FUNCTION.matchEntire(text)?.let { m ->
            val (r, g, b) = m.destructured
            val a = m.groupValues[4].toFloatOrNull() ?: 1f
            return Color.argb((a.coerceIn(0f, 1f) * 255).toInt(), r.toInt(), g.toInt(), b.toInt())
        }
        if (text.startsWith("#")) {
            val hex = text.substring(1)
            val value = hex.toLongOrNull(16) ?: return Color.BLACK
            return when (hex.length) {
                3 -> Color.rgb(
                    ((value shr 8) and 0xF).toInt() * 17,
                    ((value shr 4) and 0xF).toInt() * 17,
                    (value and 0xF).toInt() * 17
                )
                6 -> (value or 0xFF000000).toInt()
                8 -> (((value and 0xFF) shl 24) or (value shr 8)).toInt()
                else -> Color.BLACK
            }
        }
        return try {
            Color.parseColor(text)
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
    }

    /** color drawn over background (both ARGB): the opaque colour seen. */
    @JvmStatic
    fun composeColor(color: Int, background: Int): Int {
        val a = Color.alpha(color) / 255f
        fun mix(c: Int, b: Int) = (c * a + b * (1 - a)).toInt()
        return Color.rgb(
            mix(Color.red(color), Color.red(background)),
            mix(Color.green(color), Color.green(background)),
            mix(Color.blue(color), Color.blue(background))
        )
    }

    /** A colour whose luminance is above the middle. */
    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        val luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
        return luminance > 127.5
    }
}

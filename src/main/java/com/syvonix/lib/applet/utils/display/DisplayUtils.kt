package com.syvonix.lib.applet.utils.display

import android.content.Context
import org.json.JSONObject

object DisplayUtils {

    /** No object, or an object without keys. */
    @JvmStatic
    fun isEmpty(json: JSONObject?): Boolean = json == null || json.length() == 0

    /** A url scheme ("alipays", "myapp://" ...): a letter, then letters, digits, '+', '.' or '-'. */
    @JvmStatic
    fun isValidScheme(scheme: String?): Boolean =
        !scheme.isNullOrBlank() && scheme.matches(Regex("[a-zA-Z][a-zA-Z0-9+.-]*(://)?"))

    /** The html file of a page path: "pages/a/index?x=1" -> "pages/a/index.html". */
    @JvmStatic
    fun toFileName(path: String): String {
        val page = path.substringBefore("?").removePrefix("/")
        return if (page.endsWith(".html")) page else "$page.html"
    }

    /** The JSON arguments of a bridge call ("{}" when there are none). */
    @JvmStatic
    fun parseArgs(args: String?): String = if (args.isNullOrBlank()) "{}" else args
}

/** px to dp. */
fun px2dp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density

/** The text, or default when it is null or empty. */
fun String?.orDefault(default: String): String = if (this.isNullOrEmpty()) default else this

package com.syvonix.lib.applet.display

import android.widget.TextView

object TextLayoutUtils {

    /** The lines the text view may show (its maxLines, or its laid-out line count when unbounded). */
    @JvmStatic
    fun getMaxLines(textView: TextView): Int =
        if (textView.maxLines in 1 until Int.MAX_VALUE) textView.maxLines else textView.lineCount.coerceAtLeast(1)
}

/*
 * Converts dp to pixels by display density. For example, 10 dp at density 2.625 gives 26.25 + 0.5,
 * truncated to 26.
 */
package com.syvonix.lib.applet.display

import android.content.Context

object DisplayUtil {

    /** dp to pixels, rounded. */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

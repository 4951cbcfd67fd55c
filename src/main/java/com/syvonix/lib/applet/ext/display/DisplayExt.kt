/*
 * Small conversions: dp and px through the display density, and defaults for null strings and
 * ints.
 */
package com.syvonix.lib.applet.ext.display

import android.content.Context
import android.view.View

/** dp (null: 0) to px. */
fun Context.dpToPx(dp: Float?): Int = ((dp ?: 0f) * resources.displayMetrics.density + 0.5f).toInt()

/** px to dp. */
fun Context.pxToDp(px: Int): Float = px / resources.displayMetrics.density

fun String?.toSafeString(): String = this ?: ""

fun Int?.orZero(): Int = this ?: 0

/**
 * GONE and INVISIBLE both count as not visible.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

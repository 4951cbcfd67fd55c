package com.syvonix.lib.applet.ext.common

import android.content.res.Resources
import android.text.StaticLayout
import android.widget.TextView

fun Double?.orZero(): Double = this ?: 0.0

fun Int?.orZero(): Int = this ?: 0

/** The smaller of the two; other when this is null. */
fun Int?.min(other: Int): Int = if (this == null) other else kotlin.math.min(this, other)

/** A page length (page px = dp) in screen px, no more than maxWidth when maxWidth is set. */
fun view(value: Double, maxWidth: Int): Int {
    val px = (value * Resources.getSystem().displayMetrics.density).toInt()
    return if (maxWidth > 0) kotlin.math.min(px, maxWidth) else px
}

/** How many lines the text view's text takes at width (its paddings taken off). */
fun lineCount(textView: TextView, width: Int): Int {
    val textWidth = (width - textView.paddingLeft - textView.paddingRight).coerceAtLeast(1)
    val text = textView.text ?: ""
    return StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, textWidth)
        .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
        .setIncludePad(textView.includeFontPadding)
        .build().lineCount
}

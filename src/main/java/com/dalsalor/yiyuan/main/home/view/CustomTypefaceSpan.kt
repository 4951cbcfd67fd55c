/*
 * Changes the font of the spanned text for both drawing and measuring, so line layout matches the
 * new font.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 给一段文字换字体：family 不为空时按字体名取字体，否则用 typeface；fakeBold 时再加粗描边
 */
class CustomTypefaceSpan(
    private val family: String?,
    private val typeface: Typeface?,
    private val fakeBold: Boolean
) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        // A named family keeps the given typeface's style, or NORMAL when typeface is null; if
        // both are null the paint keeps its current font.
        val face = if (family != null) Typeface.create(family, typeface?.style ?: Typeface.NORMAL) else typeface
        if (face != null) paint.typeface = face
        if (fakeBold) paint.isFakeBoldText = true
    }
}

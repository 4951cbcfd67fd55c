/*
 * Text layout helpers. getLineCount measures wrapped lines off-screen with the TextView's own
 * paint, line spacing and font padding. buildTitle indents a title so that a label view can sit
 * over its start.
 */
package com.dalsalor.yiyuan.utils

import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.TextView

/**
 * 文字排版：按宽度计算行数、给前置标签留出首行缩进
 */
object TextLayoutUtils {

    /** textView 当前文字在 width 像素宽度下的行数 */
    @JvmStatic
    fun getLineCount(textView: TextView, width: Int): Int {
        // A null text gives 0 lines.
        val text = textView.text ?: return 0
        // A zero or negative width, as before measurement, gives 0 without building a layout.
        if (width <= 0) return 0
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .build()
        return layout.lineCount
    }

    /** 标题首行缩进 label 的宽度（未测量时用 labelWidth），label 叠在标题开头 */
    @JvmStatic
    fun buildTitle(label: View?, labelWidth: Int, title: String?): CharSequence {
        val text = SpannableString(title ?: "")
        // Example: a label 40 px wide with paddingEnd 8 gives 48; a label not yet measured (width
        // 0) gives labelWidth + 8; a null label gives labelWidth alone.
        val indent = (label?.width?.takeIf { it > 0 } ?: labelWidth) + (label?.paddingEnd ?: 0)
        // The rest-line margin is 0, so only the first line of each paragraph is indented.
        text.setSpan(LeadingMarginSpan.Standard(indent, 0), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return text
    }
}

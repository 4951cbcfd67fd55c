/*
 * Builds text with a clickable part through a private ClickableSpan that calls a Kotlin lambda.
 * Clicks reach the lambda only when the TextView showing the text has a movement method such as
 * LinkMovementMethod.
 */
package com.dalsalor.yiyuan.utils.extension

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.custom.CenteredImageSpan

/**
 * 可点击的文字片段：标题 + 可点击的副标题，或一张可点击的图片
 */
object ClickSpanExt {

    private class TapSpan(private val onClick: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            // Leaves the paint colour unchanged, so the ForegroundColorSpan colour shows instead
            // of the link colour; only the underline is removed.
            ds.isUnderlineText = false
        }
    }

    /** 标题用 titleColor，其后的副标题用 subColor，点击副标题回调 onClick */
    @JvmStatic
    fun buildText(title: String, titleColor: Int, subtitle: String, subColor: Int, onClick: () -> Unit): CharSequence {
        val builder = SpannableStringBuilder(title)
        builder.setSpan(ForegroundColorSpan(titleColor), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // start marks where the subtitle begins, and both subtitle spans cover start to end, so
        // only the subtitle is clickable.
        val start = builder.length
        builder.append(subtitle)
        builder.setSpan(ForegroundColorSpan(subColor), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(TapSpan(onClick), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /** 一张居中对齐的可点击图片，点击回调 onClick */
    @JvmStatic
    fun buildLink(context: Context, drawableRes: Int, onClick: () -> Unit): CharSequence {
        // A single space is the one character that the image span draws over.
        val text = SpannableString(" ")
        // If the drawable can't be loaded, a plain space with no click is returned.
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return text
        // Bounds are set to the drawable's intrinsic size in pixels.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        text.setSpan(CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans cover the same one character, so a tap on the image runs onClick.
        text.setSpan(TapSpan(onClick), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}

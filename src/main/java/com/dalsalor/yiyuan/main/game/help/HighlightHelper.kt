/*
 * Copies the given text and colors every @name and #topic# match with the app color read from the
 * application context; null gives empty text.
 */
package com.dalsalor.yiyuan.main.game.help

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.app.BTApp

/**
 * 评论里的 @昵称 和 #话题# 用主题色标出
 */
object HighlightHelper {

    private val pattern = Regex("@[^\\s@:：]+|#[^#\\s]+#")

    fun highlight(spannable: Spannable?): CharSequence {
        val builder = SpannableStringBuilder(spannable ?: "")
        val color = ContextCompat.getColor(BTApp.getContext(), R.color.appColor)
        pattern.findAll(builder).forEach {
            // range.last is inclusive while span ends are exclusive, hence the + 1.
            builder.setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}

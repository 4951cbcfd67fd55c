/*
 * Converts line breaks to <br>, handling \r\n before \n, and trims trailing whitespace from text
 * while keeping its spans.
 */
package com.dalsalor.yiyuan.main.game.help

import android.text.SpannableStringBuilder

/**
 * 评论文字整理：把纯文本换行转成 html 换行，去掉 html 解析后末尾多出的空行
 */
object CommentTextHelper {

    fun format(comment: String?, os: String?): String {
        return (comment ?: "").replace("\r\n", "<br>").replace("\n", "<br>")
    }

    fun handleSpannable(text: CharSequence): CharSequence {
        var end = text.length
        // For example, "hi" plus two newlines (length 4) ends at 2; blank or empty text yields an
        // empty result.
        while (end > 0 && text[end - 1].isWhitespace()) end--
        return if (text is android.text.Spanned) SpannableStringBuilder(text, 0, end) else text.subSequence(0, end)
    }
}

/*
 * Turns comment text into styled text by converting line breaks to <br> and parsing the result as
 * legacy-mode HTML; the other two methods build on parse.
 */
package com.dalsalor.yiyuan.main.game.help

import android.text.Spanned

import androidx.core.text.HtmlCompat

/**
 * 评论内容解析：服务端下发的评论带简单 html 标记（如 <font>、<br>），换行按 <br> 处理
 */
object CommentParseHelper {

    fun parse(content: String?, os: String?): Spanned {
        // \r\n is replaced first; the reverse order would leave a stray \r before each <br>.
        val html = (content ?: "").replace("\r\n", "<br>").replace("\n", "<br>")
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * 编辑评论时回填的纯文本
     */
    fun getCommentText(comment: String?, os: String?): String {
        return parse(comment, os).toString().trimEnd()
    }

    fun parseComment(context: CharSequence?, os: String?): CharSequence {
        return CommentTextHelper.handleSpannable(parse(context?.toString(), os))
    }
}

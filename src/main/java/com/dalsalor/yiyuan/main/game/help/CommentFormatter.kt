package com.dalsalor.yiyuan.main.game.help

/**
 * 评论原文整理：统一换行为 \n 并去掉末尾空白，html 标记留给 CommentParseHelper 解析
 */
object CommentFormatter {
    fun format(comment: String?, os: String?): String =
        (comment ?: "").replace("\r\n", "\n").trimEnd()
}

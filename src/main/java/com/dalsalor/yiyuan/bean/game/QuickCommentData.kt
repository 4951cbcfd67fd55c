package com.dalsalor.yiyuan.bean.game

/**
 * 快捷评论
 */
class QuickCommentData(
    var content: String = "",
    var quickType: Int = 0
)

package com.dalsalor.yiyuan.bean.game

/**
 * 评论送礼状态：status 0 表示评论后可领礼包
 */
class CommentGiftBean(
    var status: Int = 0,
    var validTimeDes: String? = null
)

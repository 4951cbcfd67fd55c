package com.dalsalor.yiyuan.bean

/**
 * 评论引导图
 */
class AppCommentGuideBean(
    var guideIcon: String? = null,
    var guideContent: String? = null
)

package com.dalsalor.yiyuan.bean.details

class CommentIdBean(
    var commentId: String? = null,
    var enterType: Int = 0,
)

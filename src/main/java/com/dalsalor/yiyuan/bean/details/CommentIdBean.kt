package com.dalsalor.yiyuan.bean.details

class CommentIdBean(
    var commentId: Int = 0,
    var enterType: Int = 0,
)

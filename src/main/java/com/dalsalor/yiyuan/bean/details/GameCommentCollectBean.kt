package com.dalsalor.yiyuan.bean.details

/** 收藏 / 取消收藏的结果 */
class GameCommentCollectBean(
    var articleId: Int = 0,
    var collectTotal: Int = 0,
)

package com.dalsalor.yiyuan.bean.community

/** 帖子浏览数 */
class ArticleQuantityBean(
    var viewNumStr: String? = null,
)

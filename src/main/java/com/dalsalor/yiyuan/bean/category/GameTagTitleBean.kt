package com.dalsalor.yiyuan.bean.category

/**
 * 分类标签列表中的分组标题
 */
class GameTagTitleBean(
    var title: String = "",
    var isWelfare: Boolean = false
)

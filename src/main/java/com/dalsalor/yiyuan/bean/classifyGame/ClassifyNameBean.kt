package com.dalsalor.yiyuan.bean.classifyGame

/**
 * 游戏推荐页的分类标题，select 表示有新内容
 */
class ClassifyNameBean(
    var classifyName: String = "",
    var select: Boolean = false
)

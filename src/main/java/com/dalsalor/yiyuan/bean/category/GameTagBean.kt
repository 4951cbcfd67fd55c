package com.dalsalor.yiyuan.bean.category

/**
 * 分类标签
 */
data class GameTagBean(
    var tagId: Int = 0,
    var tagName: String = "",
    var icon: String = "",
    var labelType: Int = 0,
    var isSelected: Boolean = false
)

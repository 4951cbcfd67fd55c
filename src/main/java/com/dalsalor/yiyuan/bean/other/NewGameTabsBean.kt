package com.dalsalor.yiyuan.bean.other

/**
 * 首页新游页的标签页：tagType 1 游戏更新，2 …
 */
class NewGameTabsBean(
    var tagId: Int = 0,
    var tagName: String = "",
    var tagDesc: String = "",
    var tagType: Int = 0
)

package com.dalsalor.yiyuan.bean.main

/**
 * 开服表的标签，tagId 为 null 表示"全部"
 */
class NewGameListTagBean(
    var tagId: Int? = null,
    var tagName: String = "",
    /** 选中（本地） */
    var check: Boolean = false
)

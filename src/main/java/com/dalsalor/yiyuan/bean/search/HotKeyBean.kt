package com.dalsalor.yiyuan.bean.search

/**
 * 搜索热词
 */
class HotKeyBean(
    var name: String = "",
    var img: String = ""
)

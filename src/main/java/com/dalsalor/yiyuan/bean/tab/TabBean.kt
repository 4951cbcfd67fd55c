package com.dalsalor.yiyuan.bean.tab

/**
 * 礼包列表的分类标签：标题和该分类第一项在列表中的位置
 */
class TabBean(
    var typeString: String = "",
    var position: Int = 0
)

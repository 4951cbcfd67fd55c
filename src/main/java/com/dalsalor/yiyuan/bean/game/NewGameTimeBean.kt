/*
 * Holds a date heading of the new-game list; isTop() exposes the private pin flag.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * 新游更新列表中的日期分组标题
 */
class NewGameTimeBean(
    var upTimeStr: String = "",
    private var isTop: Int = 0,
    var showGameSortDivider: Boolean = false
) {
    fun isTop(): Int = isTop
}

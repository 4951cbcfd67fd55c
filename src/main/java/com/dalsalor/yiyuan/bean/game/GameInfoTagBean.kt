package com.dalsalor.yiyuan.bean.game

/**
 * 游戏详情页的榜单/普通标签
 */
class GameInfoTagBean(
    var arrowsColor: String = "",
    var backgroundColor: String = "",
    var icon: String = "",
    var name: String = "",
    var tagId: String = "",
    var title: String = "",
    var wordColor: String = ""
)

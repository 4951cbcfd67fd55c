package com.dalsalor.yiyuan.bean.cloud

/**
 * 可云挂机的游戏
 */
class CloudGameResult(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameExtIcon: String = "",
    var cornerMarkUrl: String = "",
    /** 1 显示角标 */
    var haveCornerMark: Int = 0,
    /** 1 可挂机 */
    var canHook: Int = 0,
    /** 列表中选中（本地） */
    var selected: Boolean = false
)

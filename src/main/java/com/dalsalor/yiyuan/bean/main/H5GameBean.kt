package com.dalsalor.yiyuan.bean.main

/**
 * 个人中心"最近玩过"的 H5/小游戏
 */
class H5GameBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameIcon: String = "",
    var h5url: String = "",
    var gameScreens: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = ""
)

package com.dalsalor.yiyuan.bean.game

/**
 * 我在某游戏中的角色
 */
class MyGameRoleResult(
    var gameId: Int = 0,
    var gameName: String = "",
    var roleName: String = "",
    var serverName: String = "",
    var level: String = ""
)

package com.dalsalor.yiyuan.bean.game

/**
 * 可充值的游戏，useStatus 0 表示可用
 */
class GameRechargeBean(
    var gameExtIcon: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var useStatus: Int? = null
)

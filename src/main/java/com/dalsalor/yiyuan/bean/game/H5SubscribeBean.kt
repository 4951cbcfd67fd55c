package com.dalsalor.yiyuan.bean.game

/**
 * H5 游戏预约状态变化
 */
class H5SubscribeBean(
    var gameId: Int = 0,
    var status: Int = 0,
    var reserve: Int = 0,
    var reserveStatus: Int = 0
)

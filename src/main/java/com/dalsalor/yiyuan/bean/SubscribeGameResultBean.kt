package com.dalsalor.yiyuan.bean

/**
 * 预约游戏结果：游戏、预约状态和列表中的位置
 */
class SubscribeGameResultBean(
    var gameId: Int = 0,
    var reserve: Int = 0,
    var position: Int = 0
)

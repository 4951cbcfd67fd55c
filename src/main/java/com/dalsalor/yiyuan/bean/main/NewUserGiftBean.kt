package com.dalsalor.yiyuan.bean.main

/**
 * 新人礼包
 */
class NewUserGiftBean(
    /** 1 大额礼包 */
    var isBig: Int = 0,
    var bigGiftTotal: Long = 0L,
    var normalGiftTotal: Long = 0L,
    /** 2 已下载游戏 */
    var downStatus: Int = 0,
    var isGet: Boolean = false,
    var bigEndTime: Long = 0L,
    var endTime: Long = 0L,
    var awardIcon: String = "",
    var taskDesc: String = "",
    var notJoinGameList: List<String> = emptyList()
)

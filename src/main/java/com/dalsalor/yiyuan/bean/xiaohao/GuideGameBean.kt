package com.dalsalor.yiyuan.bean.xiaohao

/** 小号回收页推荐的转游游戏 */
class GuideGameBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameIcon: String? = null,
    var gamePrefix: String? = null,
    var gameSuffix: String? = null,
    var maxWelfare: String = "",
    var jumpUrl: String = "",
)

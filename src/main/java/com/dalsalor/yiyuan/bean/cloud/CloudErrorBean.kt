package com.dalsalor.yiyuan.bean.cloud

/**
 * 云游戏运行中的错误
 */
class CloudErrorBean(
    var gameId: Int = 0,
    var code: String = "",
    var codeMessage: String = ""
)

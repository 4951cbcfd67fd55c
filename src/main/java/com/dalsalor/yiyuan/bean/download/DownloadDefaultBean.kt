package com.dalsalor.yiyuan.bean.download

/**
 * 预约游戏上线后自动下载的游戏
 */
class DownloadDefaultBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var downloadUrl: String = "",
    var packageName: String = "",
    /** 来自微信 */
    var isWx: Boolean = false
)

package com.dalsalor.yiyuan.bean.classifyGame

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * 648 代金券卡片中的游戏
 */
class SubVoucher648GameBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameIcon: String = "",
    var gameOs: Int = 0,
    var score: String = "",
    var tagList: List<String> = emptyList(),
    var gameTagList: List<GameTagListBean> = emptyList(),
    var playersNum: String = "",
    var status: Int = 0,
    var cloudGame: Int = 0,
    var downloadUrl: String = "",
    var packageName: String = "",
    var md5code: String = "",
    var gameScreens: Int = 0,
    var h5url: String = "",
    var h5Game: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = "",
    var reserve: Int = 0,
    var reserveStatus: Int = 0,
    var openServerTimeStr: String = ""
)

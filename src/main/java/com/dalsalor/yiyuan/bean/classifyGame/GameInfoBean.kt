package com.dalsalor.yiyuan.bean.classifyGame

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * 群聊游戏推荐中的游戏
 */
class GameInfoBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameIcon: String = "",
    var gameOs: Int = 0,
    var gameScore: String = "",
    var tagList: List<String> = emptyList(),
    var gameTagList: List<GameTagListBean> = emptyList(),
    var hotIcon: String = "",
    /** 角标文字和颜色 */
    var horn: String = "",
    var hornColour: String = "",
    var openServerTimeStr: String = "",
    /** 2 预约中 */
    var status: Int = 0,
    var reserve: Int = 0,
    var reserveStatus: Int = 0,
    var downloadUrl: String = "",
    var packageName: String = "",
    var packageType: Int = 0,
    var md5code: String = "",
    var h5Game: Int = 0,
    var h5url: String = "",
    var gameScreens: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = ""
)

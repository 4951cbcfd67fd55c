/*
 * Holds one reserved game with its tags, online status and the flags that pick how it launches.
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * 我预约的游戏
 */
class MyReserveGamesResult(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameIcon: String = "",
    var gameOs: Int = 0,
    var gameDownUrl: String = "",
    var score: Float = 0f,
    var tagList: List<String> = emptyList(),
    var gameTagList: List<GameTagListBean> = emptyList(),
    /** 0 已上线 H5，2 已上线小游戏，其他未上线 */
    var onlineStatus: Int = 0,
    var h5Game: Int = 0,
    var h5url: String = "",
    var gameScreens: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = ""
) {
    /**
     * True when h5Game or miniGame is 1, whatever onlineStatus says; for example h5Game 0 with
     * miniGame 1 gives true.
     */
    fun canShowH5Icon(): Boolean = h5Game == 1 || miniGame == 1
}

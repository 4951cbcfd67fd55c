/*
 * Holds one game row of the new-game reservation list as parsed from the server, with defaults so
 * missing fields read as 0 or empty.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * 新游预约列表中的游戏
 */
class HomeReserveGame(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameIcon: String = "",
    var gameOs: Int = 0,
    var status: Int = 0,
    var reserve: Int = 0,
    var reserveStatus: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = "",
    var h5url: String = "",
    var gameScreens: Int = 0,
    var reserveTotal: String = "",
    var tagList: List<String> = emptyList(),
    var h5Game: Int = 0,
    /** 1 有预约房间 */
    var enterRoom: Int = 0,
    /** 1 已进入房间 */
    var hasEnterRoom: Int = 0,
    /** 1 可预下载 */
    var preDownload: Int = 0
) {
    /**
     * Each check below compares its Int flag with 1, so 0 or any other value reads as false.
     */
    fun isH5Game(): Boolean = h5Game == 1

    fun canEnterRoom(): Boolean = enterRoom == 1

    fun hasEnterRoom(): Boolean = hasEnterRoom == 1

    fun canPreDownload(): Boolean = preDownload == 1
}

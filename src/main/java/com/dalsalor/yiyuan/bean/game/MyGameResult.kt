/*
 * Holds one played game: its name parts, install data, play time in seconds and the roles the user
 * has in it.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * 我玩过的游戏
 */
class MyGameResult(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameIcon: String = "",
    var gameOs: Int = 0,
    /** 游戏时长（秒） */
    var gameTimes: Long = 0L,
    var gameRoleData: List<MyGameRoleResult> = emptyList(),
    var downloadUrl: String = "",
    var md5code: String = "",
    var packageType: Int = 0,
    var h5Game: Int = 0,
    var h5url: String = "",
    var gameScreens: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = "",
    var videoColourPicture: VideoColourPicture? = null
) {
    /**
     * True when either the H5 flag or the mini-game flag equals 1.
     */
    fun canShowH5BT(): Boolean = h5Game == 1 || miniGame == 1

    /**
     * Wraps a single colour string; PlayingGameData reuses this same type.
     */
    class VideoColourPicture(
        var colour: String = ""
    )
}

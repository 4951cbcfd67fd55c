/*
 * Holds one searched game's display, install and launch fields, and derives the result row's show
 * flags from them.
 */
package com.dalsalor.yiyuan.bean.search

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * 搜索结果中的游戏
 */
class SearchBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameIcon: String = "",
    var gameOs: Int = 0,
    var hotIcon: String = "",
    var firstTag: String = "",
    var secondTag: String = "",
    var gameTagList: List<GameTagListBean> = emptyList(),
    var score: Double = 0.0,
    var scoreS: String = "",
    var playerNumStr: String = "",
    /** 首发/开服 */
    var firstServer: Int = 0,
    var status: Int = 0,
    var reserve: Int = 0,
    var reserveStatus: Int = 0,
    var recommend: Boolean = false,
    var downloadUrl: String = "",
    var packageName: String = "",
    var packageType: Int = 0,
    var md5code: String = "",
    var h5Game: Int = 0,
    var h5url: String = "",
    var miniGame: Int = 0,
    var miniGameAppid: String = "",
    var gameScreens: Int = 0
) {
    /**
     * hotIcon is non-null, so only an empty string hides it.
     */
    fun showHotIcon(): Boolean = hotIcon.isNotEmpty()

    /**
     * Only a positive score shows; the default 0.0 hides it.
     */
    fun showScorePoint(): Boolean = score > 0

    fun showPlayersNum(): Boolean = playerNumStr.isNotEmpty()

    /** 评分和人数都有时显示分隔点 */
    fun showPlayersNumDiv(): Boolean = showScorePoint() && showPlayersNum()

    /**
     * Only exactly 1 counts; any other value gives false.
     */
    fun isFirstServerS(): Boolean = firstServer == 1

    /**
     * True when any of h5Game, miniGame or reserve is 1; for example, h5Game 0, miniGame 0 and
     * reserve 1 gives true.
     */
    fun isH5GameOrReserve(): Boolean = h5Game == 1 || miniGame == 1 || reserve == 1
}

/*
 * Holds one game in the new-game list, together with the checks a row layout uses to decide which
 * of score, tags, separating dots and open-server time to show. The dot checks build on
 * scoreVisibility and tagListIsEmpty, so changing either one also moves where the dots appear.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * 新游列表中的游戏
 */
class NewGameDetailBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameIcon: String = "",
    var gameOs: Int = 0,
    var gameScore: String = "",
    var desc: String = "",
    var showImg: String = "",
    /** 1 显示视频 */
    var backgroundType: Int = 0,
    var video: String = "",
    var videoPicture: String = "",
    /** 0 开服时间，1 预约人数，其他 在玩人数 */
    var upType: Int = 0,
    var upTimeStr: String = "",
    var openServerTimeStr: String = "",
    var reserveNum: String = "",
    var playerTotal: String = "",
    var tagList: List<String> = emptyList(),
    var gameTagList: List<GameTag> = emptyList(),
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
    var reserveStatus: Int = 0
) {
    /**
     * Returns the tag at index, or an empty string when index is negative or past the end.
     */
    fun getTagIndex(index: Int): String = tagList.getOrNull(index) ?: ""

    fun tagListIsEmpty(): Boolean = tagList.isEmpty()

    /**
     * A score is hidden when empty or exactly "0" or "0.0"; a score of "8.5" shows.
     */
    fun scoreVisibility(): Boolean = gameScore.isNotEmpty() && gameScore != "0" && gameScore != "0.0"

    /** 评分与第一个标签之间的圆点 */
    fun dot01Visibility(): Boolean = scoreVisibility() && !tagListIsEmpty()

    /** 标签与开服时间之间的圆点 */
    fun dot02Visibility(): Boolean = (scoreVisibility() || !tagListIsEmpty()) && openServerTimeStr.isNotEmpty()

    /**
     * Same shape as GameTagListBean but without its colour parsing.
     */
    class GameTag(
        var name: String? = null,
        var type: Int = 0,
        var icon: String? = null,
        var backgroundColor: String? = null,
        var wordColor: String? = null
    )
}

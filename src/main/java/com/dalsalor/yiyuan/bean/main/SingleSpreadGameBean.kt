/*
 * Holds one promoted home game with its download data, tips and tags, and the checks that decide
 * which parts of the card show.
 */
package com.dalsalor.yiyuan.bean.main

/**
 * 首页单独推广的游戏
 */
class SingleSpreadGameBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameIcon: String = "",
    var gameOs: Int = 0,
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameTagList: List<GameTagListBean> = emptyList(),
    var choicenessTagIcon: String = "",
    var downloadUrl: String = "",
    var packageName: String = "",
    var packageType: Int = 0,
    var md5code: String = "",
    var isH5Game: Boolean = false,
    var firstTips: String = "",
    var secondips: String = "",
    /** 活动页地址 */
    var activityUrl: String = "",
    var gameScore: Float = 0f,
    var playersNum: Int = 0,
    var tagList: List<String> = emptyList()
) {
    fun hasTags(): Boolean = tagList.isNotEmpty()

    /**
     * A zero or negative playersNum hides the count.
     */
    fun showPlayersNum(): Boolean = playersNum > 0

    /**
     * An empty icon string hides the badge.
     */
    fun hasChoicenessTagIcon(): Boolean = choicenessTagIcon.isNotEmpty()

    /**
     * Tips show when either firstTips or secondips has text; when both are empty they are hidden.
     */
    fun showTip(): Boolean = firstTips.isNotEmpty() || secondips.isNotEmpty()
}

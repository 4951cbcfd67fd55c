/*
 * Holds one game row and decides which parts of its info line to show. Each helper tests plain
 * field values: a score other than 0f, a non-empty gameTag, playersNum or gameMixServer, and a
 * non-empty tagList. The divider checks each combine two or more of these tests.
 */
package com.dalsalor.yiyuan.bean.category

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * 分类/开服/新游列表中的游戏
 */
class CategoryGameBean(
    var gameId: Int = 0,
    var gameName: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var secondName: String = "",
    var iconUrl: String = "",
    var gameOs: String? = null,
    var score: Float = 0f,
    var scoreDesc: String = "",
    var gameTag: String = "",
    /** 混服开服信息 */
    var gameMixServer: String = "",
    var tagList: List<String> = emptyList(),
    var gameTagList: List<GameTagListBean> = emptyList(),
    var playersNum: String = "",
    var choicenessTagIcon: String = "",
    var recommendReason: String = "",
    /** 1 首发 */
    var isFirst: Int = 0,
    var status: Int = 0,
    var reserve: Int = 0,
    var reserveStatus: Int = 0,
    var cloudGame: Int = 0,
    var downloadUrl: String = "",
    var packageName: String = "",
    var md5code: String = "",
    var h5url: String = "",
    var h5Game: Int = 0,
    var miniGame: Int = 0,
    var miniGameAppid: String = "",
    var gameScreens: Int = 0,
    var serviceTime: String = "",
    var startServiceTime: Long = 0L,
    var firstServiceTime: String = ""
) {
    /**
     * Only exactly 0f hides the score; a negative or tiny positive value still shows.
     */
    fun canShowScore(): Boolean = score != 0f

    fun showGameMixServer(): Boolean = gameMixServer.isNotEmpty()

    /**
     * True for an empty gameTag; several divider checks depend on this result.
     */
    fun gameTagIsEmpty(): Boolean = gameTag.isEmpty()

    fun hasChoicenessTagIcon(): Boolean = choicenessTagIcon.isNotEmpty()

    /**
     * Tests the same choicenessTagIcon field as hasChoicenessTagIcon, so both always return the
     * same answer.
     */
    fun hasChoicenessGameIcon(): Boolean = choicenessTagIcon.isNotEmpty()

    /**
     * An empty playersNum hides the count and every divider check that includes it.
     */
    fun showPlayersNum(): Boolean = playersNum.isNotEmpty()

    /** 混服游戏（有开服标签）不显示人数 */
    fun showPlayersNumByMixServer(): Boolean = showPlayersNum() && gameTagIsEmpty()

    /** 人数前的分隔线：前面有评分或标签时才显示 */
    fun showPlayersNumDivByMixServer(): Boolean =
        showPlayersNumByMixServer() && (canShowScore() || tagList.isNotEmpty())

    /** 评分与开服标签之间 */
    fun canShowDivision1(): Boolean = canShowScore() && !gameTagIsEmpty()

    /** 开服标签与人数之间 */
    fun canShowDivision3(): Boolean = !gameTagIsEmpty() && showPlayersNum()

    /** 评分与人数之间（无开服标签） */
    fun canShowDivision4(): Boolean = canShowScore() && gameTagIsEmpty() && showPlayersNum()

    /** 人数与分类标签之间 */
    fun canShowDivision5(): Boolean = showPlayersNum() && tagList.isNotEmpty()
}

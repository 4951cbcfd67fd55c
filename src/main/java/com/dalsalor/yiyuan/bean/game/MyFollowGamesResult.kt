/*
 * Holds one followed game from the server with its tags, score and wiki flag.
 */
package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.main.GameTagListBean

/**
 * 我关注的游戏
 */
class MyFollowGamesResult(
    var gameId: Int = 0,
    var gameIcon: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var categoryName: String = "",
    var score: Float = 0f,
    var gameTagList: List<GameTagListBean> = emptyList(),
    /** 1 有攻略百科 */
    var wikiStatus: Int = 0
) {
    /**
     * Tests the passed value, not the wikiStatus field, so callers must hand it in; only 1 returns
     * true.
     */
    fun showWikiVisible(wikiStatus: Int): Boolean = wikiStatus == 1
}

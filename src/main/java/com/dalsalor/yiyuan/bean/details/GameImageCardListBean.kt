/*
 * Holds a game image card's nullable names, score, tags and title, plus checks that test strings
 * and tag lists for null or empty.
 */
package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.bean.main.GameTagListBean

class GameImageCardListBean(
    var choicenessTagIcon: String? = null,
    var gameNamePrefix: String? = null,
    var gameNameSuffix: String? = null,
    var gameScore: String? = null,
    var gameTagList: MutableList<GameTagListBean>? = null,
    var gameTagShow: String? = null,
    var playersNum: String? = null,
    var tagList: MutableList<String>? = null,
    var title: String? = null,
) {
    /**
     * True only for a non-null, non-empty icon string.
     */
    fun hasChoicenessGameIcon(): Boolean = !choicenessTagIcon.isNullOrEmpty()
    /**
     * Works on any string passed in; null and "" both give true.
     */
    fun stringIsEmpty(s: String?): Boolean = s.isNullOrEmpty()

    /** gameTagShow 为 1 且有标签时显示标签行 */
    fun gameTipsIsShow(gameTagShow: String?, gameTagList: List<GameTagListBean>?): Boolean =
        gameTagShow == "1" && !gameTagList.isNullOrEmpty()
}

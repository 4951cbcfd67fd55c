/*
 * Holds one game of the home open-server card, plus two helpers that accept null.
 */
package com.dalsalor.yiyuan.bean.game

/**
 * 首页开服卡片中的游戏
 */
class OpenServiceGameData(
    var gameId: Int = 0,
    var gameIcon: String = "",
    var gameNamePrefix: String = "",
    var gameNameSuffix: String = "",
    var gameMixServer: String = "",
    var openServerTimeStr: String = "",
    var tagList: ArrayList<String> = ArrayList()
) {
    /**
     * Both helpers inspect their argument, not this object's fields, and treat null the same as
     * empty.
     */
    fun stringIsNoEmpty(text: String?): Boolean = !text.isNullOrEmpty()

    fun listIsEmpty(list: List<String>?): Boolean = list.isNullOrEmpty()
}

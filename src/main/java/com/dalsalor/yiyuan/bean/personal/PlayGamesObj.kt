/*
 * Holds a played game's fields; gamePlayTimeHidden() is true when gameTime is null or empty.
 */
package com.dalsalor.yiyuan.bean.personal

class PlayGamesObj(
    var gameIcon: String? = null,
    var gameName: String? = null,
    var gameTime: String? = null,
    var gameId: String? = null,
) {
    fun gamePlayTimeHidden(): Boolean = gameTime.isNullOrEmpty()
}

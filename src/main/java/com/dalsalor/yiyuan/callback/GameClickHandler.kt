/*
 * Being a fun interface, a lambda taking the game id can implement it.
 */
package com.dalsalor.yiyuan.callback

/**
 * 游戏项点击回调
 */
fun interface GameClickHandler {
    fun onGameClick(gameId: Int)
}

/*
 * Being a fun interface, a two-Int lambda can implement it directly.
 */
package com.dalsalor.yiyuan.callback

/**
 * 列表中游戏项的点击回调：游戏 id、列表位置
 */
fun interface ItemClickListener {
    fun onItemClick(gameId: Int, position: Int)
}

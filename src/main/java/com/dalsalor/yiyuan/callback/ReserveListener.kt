/*
 * Being a fun interface, a lambda taking three Ints can implement it.
 */
package com.dalsalor.yiyuan.callback

/**
 * 列表中游戏的预约按钮回调：游戏 id、当前预约状态、列表位置
 */
fun interface ReserveListener {
    fun onReserve(gameId: Int, reserve: Int, position: Int)
}

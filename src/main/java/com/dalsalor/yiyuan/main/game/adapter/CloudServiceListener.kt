/*
 * Callback reporting a new screenshot path for one device of a game.
 */
package com.dalsalor.yiyuan.main.game.adapter

/**
 * 功能模块：云挂机设备截图更新的回调（同一游戏的设备都换成新截图）
 */
interface CloudServiceListener {
    fun onScreenshotUpdated(gameId: Int, deviceId: String, screenShortPath: String)
}

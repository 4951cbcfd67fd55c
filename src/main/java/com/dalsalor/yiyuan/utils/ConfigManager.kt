package com.dalsalor.yiyuan.utils

/**
 * 游戏按钮状态与其文字
 */
object ConfigManager {

    class StatusInfo(val status: Int, val des: String)

    private val table = mapOf(
        9 to "预约",
        10 to "已预约",
        16 to "已下架",
        17 to "暂未开放"
    )

    @JvmStatic
    fun stateOf(status: Int): StatusInfo = StatusInfo(status, table[status] ?: status.toString())

    @JvmStatic
    fun getItem(status: Int): StatusInfo = stateOf(status)

    @JvmStatic
    fun getConfigItem(status: Int): StatusInfo = stateOf(status)

    @JvmStatic
    fun getStatusInfo(status: Int): StatusInfo = stateOf(status)
}

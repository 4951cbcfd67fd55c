/*
 * Holds the mute-duration options in memory only, so they are gone when the process ends.
 */
package com.dalsalor.yiyuan.manager

import com.dalsalor.yiyuan.bean.chart.MuteTimeBean

/**
 * 群聊配置缓存：禁言时长选项
 */
class NimConfigManager private constructor() {

    var muteTimeList: ArrayList<MuteTimeBean> = ArrayList()

    fun getMuteTimes(): ArrayList<MuteTimeBean> = muteTimeList

    fun saveMuteTimes(list: ArrayList<MuteTimeBean>) {
        // The given list itself is kept, not copied, so later changes by the caller show up in
        // getMuteTimes.
        muteTimeList = list
    }

    companion object {
        private val INSTANCE by lazy { NimConfigManager() }

        @JvmField
        val instance: NimConfigManager = INSTANCE

        @JvmStatic
        fun getInstance(): NimConfigManager = INSTANCE
    }
}

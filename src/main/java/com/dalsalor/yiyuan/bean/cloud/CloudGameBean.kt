/*
 * Holds the game and device settings for starting a cloud game; five constructor parameters are
 * stored under other names, so devIds becomes userPhoneId, isReward userType and eventType
 * playType.
 */
package com.dalsalor.yiyuan.bean.cloud

import com.dalsalor.yiyuan.main.game.adapter.CloudServiceListener

/**
 * 发起云游戏所需的游戏和设备信息
 */
class CloudGameBean(
    var gameId: Int,
    var gameIcon: String?,
    devIds: String,
    isReward: Int,
    eventType: Int,
    devNames: ArrayList<String>,
    refreshCallback: CloudServiceListener?
) {
    var userPhoneId: String = devIds
    var userType: Int = isReward
    var playType: Int = eventType
    var deviceNameList: ArrayList<String> = devNames
    var cloudListener: CloudServiceListener? = refreshCallback
}

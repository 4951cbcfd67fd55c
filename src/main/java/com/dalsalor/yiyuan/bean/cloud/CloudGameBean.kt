package com.dalsalor.yiyuan.bean.cloud

import listener.TabListener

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
    refreshCallback: TabListener?
) {
    var userPhoneId: String = devIds
    var userType: Int = isReward
    var playType: Int = eventType
    var deviceNameList: ArrayList<String> = devNames
    var cloudListener: TabListener? = refreshCallback
}

/*
 * Holds one cloud hook device and derives its status label from deviceStatus, endTime and an
 * override string.
 */
package com.dalsalor.yiyuan.bean.cloud

/**
 * 云挂机设备
 */
class DeviceBean(
    var deviceId: Int = 0,
    var deviceName: String = "",
    /** 1 挂机中 */
    var deviceStatus: Int = 0,
    var gameId: Int = 0,
    var gameName: String = "",
    var gameScreen: Int = 0,
    /** 设备到期时间（毫秒） */
    var endTime: Long = 0L,
    var cloudScreenPic: String = "",
    var defaultStatusString: String = ""
) {
    /** 上报用的设备状态 */
    val reportStatusStr: String
        get() = when {
            // Order matters: a non-empty override wins over everything, and a device with status 1
            // shows 挂机中 even after endTime has passed.
            defaultStatusString.isNotEmpty() -> defaultStatusString
            hasHooking() -> "挂机中"
            // endTime is compared with the current time in milliseconds, so an endTime of 0 gives
            // 已过期.
            deviceStaleDatedShow() -> "空闲"
            else -> "已过期"
        }

    fun hasHooking(): Boolean = deviceStatus == 1

    /** 设备未过期，还能继续挂机 */
    fun deviceStaleDatedShow(): Boolean = endTime > System.currentTimeMillis()
}

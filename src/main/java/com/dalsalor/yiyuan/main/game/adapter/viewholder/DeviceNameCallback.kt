/*
 * Forwards a new nickname with the device id only when it differs from the current device name, so
 * an unchanged name triggers no rename.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import com.dalsalor.yiyuan.bean.cloud.DeviceBean

class DeviceNameCallback(
    private val deviceInfo: DeviceBean,
    private val modifyDeviceNameCallback: (Int, String) -> Unit
) : (String) -> Unit {
    override fun invoke(nickName: String) {
        if (deviceInfo.deviceName != nickName) {
            modifyDeviceNameCallback(deviceInfo.deviceId, nickName)
        }
    }
}

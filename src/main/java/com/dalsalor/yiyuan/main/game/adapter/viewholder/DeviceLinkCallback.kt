/*
 * Handles the answer to an exit prompt for one cloud device. A true answer registers an exit
 * listener with the cloud SDK under the device id and reports a confirm click. A false answer only
 * reports a cancel click.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.utils.cloud.CloudSdkManager
import app.utils.ToastUtil
import app.cloud.callback.ExitListener

class DeviceLinkCallback(
    private val deviceInfo: DeviceBean,
    private val refreshDeviceCallBack: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(ifExit: Boolean) {
        if (ifExit) {
            // The listener is keyed by the device id as a string. A failure shows its message as a
            // toast.
            CloudSdkManager.getInstance().addMessageCallback(deviceInfo.deviceId.toString(), object :
                ExitListener {
                override fun onFail(message: String) {
                    ToastUtil.showToast(message)
                }

                override fun exitSuccess() {
                    // A successful exit asks the owner to refresh with false.
                    refreshDeviceCallBack(false)
                }

            })
            GGSMD.reportCloudIdleAbortDefineClick(
                deviceInfo.gameId.toString(),
                deviceInfo.gameName,
                deviceInfo.reportStatusStr,
                deviceInfo.deviceName
            )

        } else {
            GGSMD.reportCloudIdleAbortCancelClick(
                deviceInfo.gameId.toString(),
                deviceInfo.gameName,
                deviceInfo.reportStatusStr,
                deviceInfo.deviceName
            )
        }
    }

}

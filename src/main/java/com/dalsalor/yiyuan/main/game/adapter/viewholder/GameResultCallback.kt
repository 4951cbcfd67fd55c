/*
 * Handles a chosen cloud game for a hang-up device holder. It stores the game's name and icon on
 * the holder and reports the swap click. It then runs the holder's action with the chosen game id
 * after a delay.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.utils.TaskUtils
import app.utils.ToastUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

class GameResultCallback(
    private val holder: CloudOnHookViewHolder,
    private val commitAction: Ref.IntRef,
    private val context: AppCompatActivity,
    private val refreshDeviceCallBack: (Boolean) -> Unit,
    private val deviceInfo: DeviceBean,
    private val hasFree: Boolean
) : (CloudGameResult) -> Unit {
    override fun invoke(it: CloudGameResult) {
        holder.gameName = it.gameName
        holder.gameIcon = it.gameExtIcon
        GGSMD.reportCloudIdleSwapHangupClick(it.gameId.toString(), it.gameName)
        // When commitAction is 1, a toast asks the user to buy a device and the action waits 2000
        // ms. Any other value runs it with no delay.
        val time = if (commitAction.element == 1) {
            ToastUtil.showToast("请先购买设备")
            2000L
        } else 0L

        TaskUtils.runDelayed(Runnable {
            // This skips the action if the activity's lifecycle scope is no longer active when the
            // task fires. commitAction is read again at that point, so a change to the shared Ref
            // during the delay is seen.
            if (!context.lifecycleScope.isActive) return@Runnable
            holder.handleAction(
                commitAction.element, context,
                refreshDeviceCallBack,
                deviceInfo,
                it.gameId,
                hasFree
            )
        }, time)
    }
}

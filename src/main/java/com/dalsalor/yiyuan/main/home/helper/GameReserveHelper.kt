/*
 * Decides what follows a successful reservation. Nothing happens when the activity is gone; a
 * toast appears when there is neither a pre-download nor a group to enter; otherwise a dialog
 * passes the user's choice back through the callbacks. notifyReserved posts the game id on the
 * event bus under a fixed tag.
 */
package com.dalsalor.yiyuan.main.home.helper

import androidx.appcompat.app.AppCompatActivity
import app.utils.ToastUtil
import com.dalsalor.yiyuan.dialog.ReservationGameSuccessDialog
import org.simple.eventbus.EventBus

/**
 * 预约成功后的处理：可预下载或可进群时弹窗询问是否继续，否则只提示预约成功
 */
object GameReserveHelper {

    /**
     * @param continueReserve 用户在弹窗上选择预下载时执行
     * @param onRecordAction 记录用户在弹窗上的选择，true 为进群，false 为取消
     */
    fun onReserveSuccess(
        activity: AppCompatActivity?,
        isEnterRoom: Boolean,
        gameId: Int,
        isH5Game: Boolean,
        needPreDownload: Boolean,
        continueReserve: (() -> Unit)?,
        onRecordAction: ((Boolean) -> Unit)?
    ) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // H5 游戏无需下载
        val preDownload = needPreDownload && !isH5Game
        // For example, an H5 game with needPreDownload true and isEnterRoom false ends here with
        // only the toast.
        if (!preDownload && !isEnterRoom) {
            ToastUtil.showToast("预约成功")
            return
        }
        // 可预下载时显示预下载入口，可进群时显示进群入口，另有绑定手机 / 微信入口
        ReservationGameSuccessDialog(activity, isEnterRoom, isH5Game, preDownload, continueReserve) {
            onRecordAction?.invoke(it)
        }.show()
    }

    /** 通知其他页面该游戏已预约 */
    fun notifyReserved(gameId: Int) {
        EventBus.getDefault().post(gameId, "game_reserved")
    }
}

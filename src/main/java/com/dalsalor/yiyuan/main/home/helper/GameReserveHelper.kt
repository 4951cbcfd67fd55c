package com.dalsalor.yiyuan.main.home.helper

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.utils.ToastUtil
import org.simple.eventbus.EventBus

/**
 * 预约成功后的处理：可预下载或可进群时弹窗询问是否继续，否则只提示预约成功
 */
object GameReserveHelper {

    /**
     * @param continueReserve 用户选择继续（预下载 / 进群）时执行
     * @param onRecordAction 记录用户在弹窗上的选择，true 为确定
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
        if (!preDownload && !isEnterRoom) {
            ToastUtil.showToast("预约成功")
            return
        }
        val message = if (preDownload) "预约成功，可以先下载游戏，上线后即可开玩" else "预约成功，进入游戏群聊第一时间获取上线消息"
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(if (preDownload) "预下载" else "进入群聊") { _, _ ->
                onRecordAction?.invoke(true)
                continueReserve?.invoke()
            }
            .setNegativeButton("取消") { _, _ ->
                onRecordAction?.invoke(false)
            }
            .show()
    }

    /** 通知其他页面该游戏已预约 */
    fun notifyReserved(gameId: Int) {
        EventBus.getDefault().post(gameId, "game_reserved")
    }
}

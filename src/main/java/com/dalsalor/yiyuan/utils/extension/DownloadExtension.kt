/*
 * Binds a DownloadButton to one game's download record and reports click results through optional
 * callbacks. The entity is taken once at bind time and shared by the click handler and every
 * callback.
 */
package com.dalsalor.yiyuan.utils.extension

import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.download.DownloadClickListener
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import downloadview.DownloadStateView

/**
 * 按游戏id绑定下载按钮：取已存的下载任务（没有时按id新建），按钮状态同步到 stateView；
 * 点击时先以点击前的任务回调 onDownloadListener，再交给 DownloadClickListener 处理。
 * reportAE 收到是否开始了下载，onClickDownload 收到这次点击是否为预约（状态 9）。
 */
fun DownloadButton.bindDownload(
    gameId: Int,
    onDownloadListener: (DownloadEntity, Int, String) -> Unit,
    track: TrackData?,
    stateView: DownloadStateView?,
    key: Any?,
    reportAE: ((Boolean) -> Unit)? = null,
    downloadCallback: ((DownloadEntity) -> Unit)? = null,
    onClickDownload: ((Boolean) -> Unit)? = null,
) {
    // The key is stored as the view tag and not read here.
    tag = key
    val entity = DownloadManager.getInstance(context).findByGameId(gameId)
        ?: DownloadEntity().apply { this.gameId = gameId }
    // Without a stateView, null is passed as the status listener.
    setOnStatusChanged(stateView?.let { view ->
        DownloadButton.StatusListener {
            view.setState(it.status)
            view.setCurrentText(getTV()?.text ?: "")
        }
    })
    bindEntity(entity, track, 0, null)
    setOnClickListener { v ->
        val status = entity.status
        onDownloadListener(entity, status, getTV()?.text?.toString() ?: "")
        DownloadClickListener(context, entity, track, null, 0, null, null).onClick(v)
        // refresh() runs after the click handling and before the callbacks.
        refresh()
        // Example: a click while status is 0, 5, 14 or 18 reports true; any other status, 9
        // included, reports false.
        reportAE?.invoke(status == 0 || status == 5 || status == 14 || status == 18)
        downloadCallback?.invoke(entity)
        onClickDownload?.invoke(status == 9)
    }
}

/*
 * A progress button bound to one DownloadEntity. bindEntity stores the entity, draws its state
 * through DownloadStatusBinder, and installs a click handler that runs DownloadClickListener,
 * redraws, and reports the button's text to the caller. refresh is the single place that pushes
 * the entity's state to the view, to the status listener and, for statuses 2 and 3, to the
 * completion callback. The bind*, setup*, download and setDownloadEntity methods all forward their
 * arguments unchanged to bindEntity. The setOn*, add* and observe* listener methods all forward to
 * setOnStatusChanged.
 */
package com.dalsalor.yiyuan.main.download

import android.content.Context
import android.util.AttributeSet
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.view.download.DownloadProgressButton
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData

/**
 * 绑定了下载任务的下载按钮：显示任务状态，点击时开始/暂停/安装
 */
class DownloadButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DownloadProgressButton(context, attrs, defStyleAttr) {

    /** 点击结果回调：任务、位置或错误码、提示文字 */
    fun interface DownloadCallback {
        fun onResult(entity: DownloadEntity, code: Int, message: String)
    }

    /** 任务状态变化 */
    fun interface StatusListener {
        fun onStatusChanged(entity: DownloadEntity)
    }

    var entity: DownloadEntity? = null
        private set
    /**
     * Holds a single listener, so each registration method replaces whatever was set before.
     */
    private var statusListener: StatusListener? = null
    private var completeListener: (() -> Unit)? = null
    /**
     * Created once per button with the view's context and reused on every refresh.
     */
    private val statusBinder = DownloadStatusBinder(context)

    /**
     * 绑定下载任务：刷新显示，点击交给DownloadClickListener
     */
    fun bindEntity(entity: DownloadEntity?, trackData: TrackData?, position: Int, callback: DownloadCallback?) {
        // Passing null unbinds the button by clearing the entity and the click handler. The drawn
        // state stays as it was, and refresh then returns at once because entity is null.
        if (entity == null) {
            this.entity = null
            setOnClickListener(null)
            return
        }
        this.entity = entity
        refresh()
        // The lambda captures this call's entity, trackData and position, so rebinding installs a
        // new handler instead of changing the old one. The refresh after onClick draws whatever
        // state DownloadClickListener left, and the callback then receives that redrawn text.
        setOnClickListener { v ->
            DownloadClickListener(context, entity, trackData, null, position, null, null).onClick(v)
            refresh()
            callback?.onResult(entity, position, currentText())
        }
    }

    fun bindTask(entity: DownloadEntity?, trackData: TrackData?, position: Int, callback: DownloadCallback?) =
        bindEntity(entity, trackData, position, callback)

    fun bindData(entity: DownloadEntity?, trackData: TrackData?, position: Int, callback: DownloadCallback?) =
        bindEntity(entity, trackData, position, callback)

    /**
     * needClearSp is passed on as the position argument.
     */
    fun bindDownload(downloadEntity: DownloadEntity?, trackData: TrackData?, needClearSp: Int, onDownloadAction: DownloadCallback?) =
        bindEntity(downloadEntity, trackData, needClearSp, onDownloadAction)

    fun download(entity: DownloadEntity?, trackData: TrackData?, position: Int, callback: DownloadCallback?) =
        bindEntity(entity, trackData, position, callback)

    fun bindDownloadButton(entity: DownloadEntity?, trackData: TrackData?, position: Int, callback: DownloadCallback?) =
        bindEntity(entity, trackData, position, callback)

    fun setup(entity: DownloadEntity?, trackData: TrackData?, position: Int, callback: DownloadCallback?) =
        bindEntity(entity, trackData, position, callback)

    fun setupDownload(entity: DownloadEntity?, trackData: TrackData?, position: Int, callback: DownloadCallback?) =
        bindEntity(entity, trackData, position, callback)

    fun setDownloadEntity(entity: DownloadEntity?, trackData: TrackData?, position: Int, callback: DownloadCallback?) =
        bindEntity(entity, trackData, position, callback)

    /**
     * 按任务当前状态刷新按钮，并通知状态监听
     */
    fun refresh() {
        val current = entity ?: return
        statusBinder.updateState(this, current, null, null)
        statusListener?.onStatusChanged(current)
        // This fires on every refresh while the status is 2 or 3, not only on the first change to
        // that status.
        if (current.status == 2 || current.status == 3) {
            completeListener?.invoke()
        }
    }

    /**
     * Falls back to an empty string when there is no text view or it has no text.
     */
    private fun currentText(): String = getTV()?.text?.toString() ?: ""

    fun setOnStatusChanged(listener: StatusListener?) {
        statusListener = listener
    }

    fun setOnStatusChangeListener(listener: StatusListener?) = setOnStatusChanged(listener)

    fun setOnStateChanged(listener: StatusListener?) = setOnStatusChanged(listener)

    fun addStatusListener(listener: StatusListener?) = setOnStatusChanged(listener)

    fun observeEntity(listener: StatusListener?) = setOnStatusChanged(listener)

    /** 下载完成（已下载或已安装）时回调 */
    fun setOnComplete(listener: () -> Unit) {
        completeListener = listener
    }

    fun updateState(state: Int) {
        setState(state)
    }

    /**
     * 默认样式：按状态重绘按钮（不经自定义样式监听）
     */
    fun setDefaultStyle(state: Int) = applyState(state)

    /**
     * 进度背景与文字颜色均取资源
     */
    fun setStyle(drawableRes: Int, colorRes: Int) {
        setResourceColors(drawableRes, colorRes)
    }

    /**
     * 进度背景取资源，文字颜色取服务端下发的颜色值（如 #FFFFFF）
     */
    fun setColourStyle(drawableRes: Int, colour: String) {
        setResourceColorHex(drawableRes, colour)
    }
}

/*
 * Shows a floating download ball that displays the progress of the earliest running download, and
 * an install tip beside it once a download completes. Attaching to a window registers a download
 * broadcast receiver. Its callback feeds showDownloadingEntity, which filters the entity,
 * refreshes the count badge, looks up the stored entity and passes it to setGameDowningInfo. That
 * method may call showTipView and record currentEntity. While currentEntity is set, further
 * broadcasts are ignored until clearEntity or dismiss removes the tip. setLocation re-lays out the
 * ball and moves the tip to the matching side, and detaching unregisters the receiver.
 */
package com.dalsalor.yiyuan.main.game.view

import com.dalsalor.yiyuan.utils.ImageLoader2
import android.content.Context
import android.os.AsyncTask
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.databinding.FloatViewGameDownloadingBinding
import com.dalsalor.yiyuan.databinding.FloatViewGameInstallTipBinding
import com.dalsalor.yiyuan.main.download.DownloadActivity
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.DownloadTask
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ViewEx

/**
 * Horizontal container whose first child is the ball; a second child, when present, is the tip,
 * and several methods treat a child count of 2 as "tip shown".
 */
class GameDownloadingFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    interface FloatViewListener {
        fun onTipRemoved()
    }

    /**
     * Generated once per instance and assigned to the tip root, so isTipVisible can locate the tip
     * with findViewById.
     */
    private val tipViewId = generateViewId()
    /**
     * Entity whose install tip is currently shown; while non-null, showDownloadingEntity returns
     * early.
     */
    private var currentEntity: DownloadEntity? = null
    private val binding = FloatViewGameDownloadingBinding.inflate(LayoutInflater.from(context), this, true)
    private var receiver: DownloadBroadcastReceiver? = null
    private var location = FloatLocation.RIGHT
    /**
     * Inflated once without attaching, so the same root is added and removed repeatedly;
     * removeTipViews finds it by identity.
     */
    private val tipBinding by lazy {
        FloatViewGameInstallTipBinding.inflate(LayoutInflater.from(context), this, false)
    }

    var listener: FloatViewListener? = null

    val ballView: View
        get() = binding.root

    init {
        with(binding) {
            val view: View = iv
            // 800ms 内的重复点击忽略
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A second click within 800 ms is ignored unless the view is Checkable; the
                // timestamp is stored per view through lastClickTime.
                if (currentTimeMillis - view.lastClickTime > 800L || view is Checkable) {
                    view.lastClickTime = currentTimeMillis
                    ActivityHolder.startActivity(DownloadActivity::class.java)
                    // Opening the download screen also removes any tip and resets currentEntity.
                    clearEntity()
                    GGSMD.downloadFloatViewClick()
                }
            }
        }

        orientation = HORIZONTAL
    }

    /**
     * 下载中的任务
     */
    private val downTaskMap: Map<String, DownloadTask>
        get() {
            val downloadManager = DownloadManager2.getInstance(context)
            // Read afresh on every access, so counts and the first task reflect the manager's
            // state at call time.
            return downloadManager.runningTasks
        }

    /**
     * 正在下载数量
     */
    private val downingCount: Int
        get() = downTaskMap.filter {
            // Only tasks that are not cancelled and whose AsyncTask status is RUNNING are counted.
            !it.value.isCancelled && it.value.status == AsyncTask.Status.RUNNING
        }.count()

    /**
     * 下载中的任务(第一个)
     */
    private val downingFirstTask: DownloadTask?
        get() {
            // Picks the running, non-cancelled task with the smallest startTaskTime, or null when
            // there is none.
            return downTaskMap.map { it.value }
                .filter {
                    !it.isCancelled && it.status == AsyncTask.Status.RUNNING
                }.minWithOrNull(Comparator { o1, o2 ->
                    (o1.startTaskTime - o2.startTaskTime).toInt()
                })
        }

    private fun setGameDowningInfo(entity: DownloadEntity) {
        ImageLoader2.load(context, binding.iv, entity.icon)
        // A zero total yields 0 and avoids dividing by zero; otherwise integer division, e.g.
        // offset 512 and total 2048 give 51200 / 2048 = 25.
        val percentVal = if (entity.total == 0L) {
            0L
        } else {
            ((entity.offset * 100 / entity.total))
        }

        // Complete when the percentage reaches 100, or when status is 2 whatever the percentage.
        val complete = !(percentVal < 100 && entity.status != 2)
        if (complete) {
            // 下载完成状态
            binding.tvProgress.visibility = GONE
            binding.sizeText.text = "下载完成"
        } else {
            // 下载中状态
            binding.tvProgress.visibility = VISIBLE
            binding.tvProgress.text = percentVal.toString()
            binding.sizeText.text = "%"
        }

        // A null resumeStatus counts as false; the tip and currentEntity are set only when it is
        // false and the download is complete.
        val resumeStatus = BTApp.getInstances().resumeStatus.value ?: false

        //显示安装提示
        if (!resumeStatus && complete) {
            currentEntity = entity
            showTipView(entity)
        }
    }

    private fun showTipView(entity: DownloadEntity) = with(tipBinding) {
        ViewEx.show(root)
        root.id = tipViewId
        // Child 0 is the ball; it gets 18dp bottom padding while the tip is shown, and
        // removeTipViews resets it to 0.
        getChildAt(0).setPadding(0, 0, 0, DensityUtils.dp2px(18, context))
        ImageLoader2.load(context, iv, entity.icon)
        // For LEFT the tip is inserted after the ball, at index 1; otherwise it goes before it, at
        // index 0.
        if (location == FloatLocation.LEFT) {
            this@GameDownloadingFloatView.addView(root, 1)
        } else {
            this@GameDownloadingFloatView.addView(root, 0)
        }
        setExpanded(location == FloatLocation.LEFT)
        // 重新设置gravity使布局在右下角
        this@GameDownloadingFloatView.gravity = Gravity.BOTTOM or Gravity.END
        // Tapping the tip body or its text both dismiss it, and only the text reports a click; the
        // arrow clears without reporting.
        root.setOnClickListener {
            dismiss()
        }
        tipText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tipText.lastClickTime > 800L || tipText is Checkable) {
                tipText.lastClickTime = currentTimeMillis
                dismiss()
                GGSMD.gameInstallTipClick(entity.gameId.toString(), entity.gameName)
            }
        }
        arrowIcon.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - arrowIcon.lastClickTime > 800L || arrowIcon is Checkable) {
                arrowIcon.lastClickTime = currentTimeMillis
                clearEntity()
            }
        }
        GGSMD.gameInstallTipShow(entity.gameId.toString(), entity.gameName)
    }

    private fun updateLocationLayout(location: FloatLocation) {
        val radius = DensityUtils.dp2px(11, context).toFloat()
        // True only while dragging; it shows the dragging background and selects the badge offsets
        // below.
        val hasTip = location == FloatLocation.DRAGGING
        binding.cvDraggingBg.visibility = if (hasTip) VISIBLE else GONE

        when (location) {
            FloatLocation.LEFT -> {
                binding.ivBg.visibility = VISIBLE
                binding.ivBg.setRightRadius(radius)
                // If the params are not margin params, the method returns here and skips the badge
                // margin update as well.
                val params = binding.rootLayout.layoutParams as? MarginLayoutParams ?: return
                params.marginStart = DensityUtils.dp2px(10, context)
                binding.rootLayout.layoutParams = params
            }
            FloatLocation.RIGHT -> {
                binding.ivBg.visibility = VISIBLE
                binding.ivBg.setLeftRadius(radius)
                val params = binding.rootLayout.layoutParams as? MarginLayoutParams ?: return
                params.marginStart = DensityUtils.dp2px(5, context)
                binding.rootLayout.layoutParams = params
            }
            else -> binding.ivBg.visibility = INVISIBLE
        }

        (binding.tvCount.layoutParams as? MarginLayoutParams)?.apply {
            if (hasTip) {
                topMargin = DensityUtils.dp2px(-5, context)
                marginEnd = DensityUtils.dp2px(-5, context)
            } else {
                topMargin = DensityUtils.dp2px(-4, context)
                marginEnd = 0
            }
            binding.tvCount.layoutParams = this
        }
    }

    /**
     * 更新数量显示
     */
    private fun updateCountText() {
        val count = downingCount
        // The badge appears only with two or more running downloads; ten or more display "9+".
        binding.tvCount.visibility = if (count > 1) VISIBLE else GONE
        binding.tvCount.text = if (count > 9) "9+" else count.toString()
    }

    /**
     * 注册下载服务接收广播
     */
    private fun registerDownloadReceiver() {
        // A new receiver is created on each attach; delete-task broadcasts are received and
        // ignored.
        receiver = object : DownloadBroadcastReceiver(context) {
            override fun onReceiveDownloader(entity: DownloadEntity?) {
                showDownloadingEntity(entity)
            }

            override fun onReceiveDeleteTask(
                i: Int,
                downloadGameName: String?
            ) {

            }
        }
        receiver?.registerReceiver()
        // The show event is reported every time the view attaches.
        GGSMD.downloadFloatViewShow()
    }

    /**
     * 解注册广播
     */
    private fun unregisterDownloadReceiver() {
        receiver?.unregisterReceiver()
    }

    fun isTipVisible(): Boolean {
        // False when the tip has been removed, because findViewById then returns null.
        return findViewById<View>(tipViewId)?.visibility == VISIBLE
    }

    fun dismiss() {
        clearEntity()
    }

    fun setLocation(type: FloatLocation) {
        updateLocationLayout(type)
        // Compared before location is overwritten, so a repeated call with the same type does
        // nothing further.
        val changed = location != type
        location = type
        // Only a change to LEFT or RIGHT re-inserts the tip on the new side; the listener is not
        // notified, because the removal is temporary.
        if (changed && type != FloatLocation.DRAGGING) {
            // tip显示状态更新
            val hasTip = this.childCount == 2
            if (hasTip) {
                currentEntity?.let {
                    // tip显示状态刷新
                    removeTipViews(false)
                    showTipView(it)
                }
            }
        }
    }

    fun showDownloadingEntity(entity: DownloadEntity?) {
        // Rejects null, gameId 0, and any status other than 1 or 2.
        if (entity == null || entity.gameId == 0) {
            return
        }
        if (entity.status != 1 && entity.status != 2) {
            return
        }
        // 已有提示正在显示
        if (currentEntity != null) {
            return
        }
        // 更新游戏下载数量显示
        updateCountText()
        val dbManager = DownloadManager.peekInstance()
        // 更新信息
        if (entity.status == 2) {
            val waitEntity = dbManager.findByGameId(entity.gameId)
            if (waitEntity != null) {
                setGameDowningInfo(waitEntity)
            }
        } else {
            val task = downingFirstTask
            // An empty URL is treated like a missing one and skips the update.
            val downUrl = task?.url?.let { if (it.isEmpty()) null else it }
            if (downUrl != null) {
                val downEntity = dbManager.findByUrl(downUrl)
                setGameDowningInfo(downEntity)
            }
        }
    }

    fun clearEntity() {
        if (currentEntity != null) {
            // Passes true so the listener learns that the tip has gone.
            removeTipViews(true)
            currentEntity = null
        }
    }

    fun removeTipViews(notify: Boolean) {
        // The child count is a quick test; the loop below then removes only the view that is the
        // tip root itself.
        val hasTip = this.childCount == 2
        if (hasTip) {
            // 检查是否真正存在tip
            for (i in 0 until this.childCount) {
                val view = this.getChildAt(i)
                if (tipBinding.root == view) {
                    this.removeView(view)
                    if (notify) {
                        listener?.onTipRemoved()
                    }
                }
            }
            // 清除容器内边距
            getChildAt(0)?.setPadding(0, 0, 0, 0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Broadcast updates flow only while the view is attached to a window.
        registerDownloadReceiver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paired with the registration on attach.
        unregisterDownloadReceiver()
    }

    enum class FloatLocation {
        DRAGGING, LEFT, RIGHT
    }
}

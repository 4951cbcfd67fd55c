/*
 * Holds process-wide state for the single-game promotion popup: the game set by updateSpread, the
 * display source, a weak reference to its download button and the tip's float animation.
 * closeSpread clears the game only when the ids match, but always drops the button, after which
 * isBusy reports false. The source is used only in log lines.
 */
package com.dalsalor.yiyuan.manager

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.LogUtil2
import java.lang.ref.WeakReference

/**
 * 单游戏推广弹框的状态：当前推广的游戏、下载按钮，以及打开/关闭推广
 */
object SpreadGameManager {

    private const val TAG = "SpreadGameManager"

    private var spreadGame: SingleSpreadGameBean? = null
    private var displaySource = 0
    private var buttonRef: WeakReference<DownloadButton>? = null
    private var floatAnimator: ObjectAnimator? = null

    /**
     * 有提示文案时显示提示图标，并上下浮动
     */
    fun showFloatWindow(activity: Activity, tipView: View, bean: SingleSpreadGameBean) {
        // Only one float animation runs at a time: any earlier one is stopped before the new tip
        // is handled.
        floatAnimator?.cancel()
        floatAnimator = null
        if (activity.isFinishing || !bean.showTip()) {
            tipView.visibility = View.GONE
            return
        }
        tipView.visibility = View.VISIBLE
        // Six density-independent pixels: at density 3 the tip moves 18 px up and back every 1.2
        // seconds, without end.
        val distance = 6 * activity.resources.displayMetrics.density
        val animator = ObjectAnimator.ofFloat(tipView, "translationY", 0f, -distance, 0f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        floatAnimator = animator
        // The loop stops when the tip leaves the window; floatAnimator is cleared only if a later
        // call has not already replaced it.
        tipView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                animator.cancel()
                if (floatAnimator === animator) floatAnimator = null
            }
        })
    }

    /**
     * 记录正在展示的推广游戏及展示来源（0 首页弹框，2 活动弹框）
     */
    fun updateSpread(bean: SingleSpreadGameBean, packageType: Int, source: Int) {
        spreadGame = bean
        displaySource = source
        // packageType is only logged, not stored.
        LogUtil2.d(TAG, "show spread game ${bean.gameId} packageType=$packageType source=$source")
    }

    /** 用户关闭推广 */
    /** 当前推广中的游戏（updateSpread 记下的），没有时为 null */
    fun getCurrentGame(): SingleSpreadGameBean? = spreadGame

    fun closeSpread(bean: SingleSpreadGameBean) {
        if (spreadGame?.gameId == bean.gameId) spreadGame = null
        buttonRef = null
    }

    /** 打开推广游戏的详情页 */
    fun openSpread(activity: Activity, bean: SingleSpreadGameBean) {
        val trackData: TrackData? = null
        GameInfoActivity.start(activity, bean.gameId, trackData)
    }

    /** 记下当前推广的下载按钮 */
    fun attachButton(button: DownloadButton) {
        // Held weakly so this object doesn't keep the button and its views reachable.
        buttonRef = WeakReference(button)
    }

    /** 下载队列已满时不自动开始下载 */
    fun isBusy(): Boolean {
        // No button attached, or one already collected, means not busy.
        val button = buttonRef?.get() ?: return false
        return DownloadManager2.getInstance(button.context).isRunningFull()
    }

    fun reportDownloadEvent(message: String?, bean: SingleSpreadGameBean) {
        LogUtil2.d(TAG, "spread download ${bean.gameId} source=$displaySource: $message")
    }
}

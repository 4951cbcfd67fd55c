/*
 * Adds two calls to SmartRefreshLayout. finishRefresh steps the state back to idle. startTwoLevel
 * plays a header preview: it does not move the header, but animates a fraction from 0 to rate and
 * back, reports every frame to the captured listener, and returns the state to None.
 */
package com.dalsalor.yiyuan.main.home.view.second_floor

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

/**
 * 首页下拉刷新容器，可自动下拉一段再收回，预览二楼
 */
class PreviewRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /**
     * Stays null until setOnMultiPurposeListener is called. Until then the preview animation runs
     * but reports nothing.
     */
    private var multiListener: SimpleMultiPurposeListener? = null

    override fun setOnMultiPurposeListener(listener: SimpleMultiPurposeListener): RefreshLayout {
        multiListener = listener
        return super.setOnMultiPurposeListener(listener)
    }

    /**
     * 结束下拉刷新，回到初始状态
     */
    fun finishRefresh() {
        notifyStateChanged(RefreshState.RefreshFinish)
        // RefreshFinish is sent before None, so state observers see the finishing step.
        notifyStateChanged(RefreshState.None)
    }

    /**
     * 预览二楼：在duration毫秒内把头部下拉到rate倍高度再收回
     */
    fun startTwoLevel(rate: Float, duration: Int) {
        // The header height is fixed at 100dp, for example 300 px at density 3.
        val headerHeight = (100 * resources.displayMetrics.density).toInt()
        notifyStateChanged(RefreshState.PullDownToRefresh)
        ValueAnimator.ofFloat(0f, rate, 0f).apply {
            this.duration = duration.toLong()
            addUpdateListener {
                val percent = it.animatedValue as Float
                // At density 3 and rate 1.5, the offset peaks at 450 px mid-animation. The header
                // is passed as null, and the maximum drag height is rate times the header height.
                multiListener?.onHeaderMoving(null, false, percent, (percent * headerHeight).toInt(), headerHeight, (rate * headerHeight).toInt())
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Brings the state back to None, whether the animation ends normally or is
                    // cancelled.
                    notifyStateChanged(RefreshState.None)
                }
            })
            start()
        }
    }
}

/*
 * Pull-to-refresh header for a SmartRefreshLayout that swaps between an arrow animation and a
 * loading animation and updates a text label as the refresh state changes. onMoving scrubs the
 * arrow animation with the drag distance while the arrow is shown. onStateChanged hides the arrow
 * in favour of the loading animation once the pull reaches ReleaseToRefresh. Each visibility
 * change is also reported to VdsAgent.
 */
package com.dalsalor.yiyuan.main.home.view

import com.scwang.smartrefresh.layout.api.RefreshLayout as AwardPresenter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dalsalor.yiyuan.databinding.LayoutSecondFloorRefreshHeaderBinding
import com.growingio.android.sdk.autoburry.VdsAgent
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.internal.InternalAbstract

class SecondFloorRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : InternalAbstract(context, attrs, defStyleAttr), RefreshHeader {

    val binding = LayoutSecondFloorRefreshHeaderBinding.inflate(LayoutInflater.from(context), this)

    override fun onStateChanged(refreshLayout: AwardPresenter, oldState: RefreshState, newState: RefreshState) {
        // The first chain sets which animation is visible; the second starts or stops the loading
        // animation and sets the text. Refreshing changes no visibility, so the loading view shown
        // at ReleaseToRefresh stays up.
        if (newState == RefreshState.None) {
            binding.arrowAnimation.visibility = VISIBLE
            VdsAgent.onSetViewVisibility(binding.arrowAnimation, VISIBLE)
            binding.loadingAnimation.visibility = GONE
            VdsAgent.onSetViewVisibility(binding.loadingAnimation, GONE)
        } else if (newState == RefreshState.ReleaseToRefresh) {
            binding.arrowAnimation.visibility = GONE
            VdsAgent.onSetViewVisibility(binding.arrowAnimation, GONE)
            binding.loadingAnimation.visibility = VISIBLE
            VdsAgent.onSetViewVisibility(binding.loadingAnimation, VISIBLE)
            // Resets the loading animation to its first frame before Refreshing plays it.
            binding.loadingAnimation.progress = 0f
        } else if (oldState == RefreshState.ReleaseToRefresh && newState == RefreshState.PullDownToRefresh) {
            binding.arrowAnimation.visibility = VISIBLE
            VdsAgent.onSetViewVisibility(binding.arrowAnimation, VISIBLE)
            binding.loadingAnimation.visibility = GONE
            VdsAgent.onSetViewVisibility(binding.loadingAnimation, GONE)
        }

        if (newState == RefreshState.Refreshing) {
            binding.loadingAnimation.playAnimation()
            binding.refreshText.text = "加载中..."
        } else if (newState == RefreshState.ReleaseToRefresh) {
            binding.refreshText.text = "释放刷新"
        } else if (oldState == RefreshState.ReleaseToRefresh && newState == RefreshState.PullDownToRefresh) {
            binding.loadingAnimation.cancelAnimation()
            binding.refreshText.text = "下拉刷新"
        } else if (newState == RefreshState.None) {
            binding.loadingAnimation.cancelAnimation()
            binding.refreshText.text = "下拉刷新"
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        // The first 30% of the pull leaves the arrow at frame 0: percent 0.8 gives progress 0.5,
        // while percent 0.2 gives -0.1 and so resets to 0.
        val progress = percent - 0.3f
        if (progress in 0f..1f && binding.arrowAnimation.visibility == VISIBLE) {
            binding.arrowAnimation.progress =  progress
        } else {
            binding.arrowAnimation.progress = 0f
        }
    }

}

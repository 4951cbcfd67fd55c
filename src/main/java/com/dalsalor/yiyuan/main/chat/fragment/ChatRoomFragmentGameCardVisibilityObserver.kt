/*
 * Animates the game recommend card in and out from a LiveData Boolean: true grows it out of the
 * bottom navigator button, false shrinks it back onto that button and then hides it. Each change
 * launches a coroutine in the fragment's view lifecycle scope that cancels the previous one. On
 * show it first waits for a layout pass of both views, then suspends in startAnim until the
 * AnimatorSet ends.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ChatRoomFragmentGameCardVisibilityObserver(private val fragment: ChatRoomFragment):Observer<Boolean> {
    val root: View = fragment.mBinding.layoutGameRecommendCard.root
    val firstIcon: ImageView = fragment.mBinding.nimChartInputBar.btnBottomNavigator
    /**
     * Job of the latest onChanged run, kept so the next change can cancel an animation still in
     * flight.
     */
    private var roundIcon: Job? = null

    override fun onChanged(value: Boolean) {
        val oldJob = roundIcon
        roundIcon = fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Cancelling the old job cancels its suspended wait or startAnim, which cancels that
            // AnimatorSet, so the older animation stops before this one starts.
            oldJob?.cancel()
            if (value) {
                // 等待一帧再执行动画（解决 INVISIBLE → 尺寸已知）
                waitNextFrame(root, firstIcon)
                startAnim(value)
            } else {
                startAnim(value)
                // Reached only after the shrink animation resumes the coroutine; if a newer change
                // cancels this job first, the card is not marked gone here.
                root.isGone = true
            }
        }
    }

    /**
     * Builds a 500 ms AnimatorSet of scale, translation and alpha on root and suspends until it
     * ends; cancelling the coroutine cancels the set.
     */
    suspend fun startAnim(show:Boolean) = suspendCancellableCoroutine<Unit> { cancellableContinuation ->
        // 1. 动画组合器

        val animatorSet = AnimatorSet().apply {
            // 注册取消时停止
            cancellableContinuation.invokeOnCancellation {
                cancel()
            }
        }
        // 2. 设置缩放基准点：左侧中心（pivotX = 0）
        root.apply {
            pivotX = 0f                           // 从左侧开始缩放
            pivotY = (height / 2).toFloat()       // 垂直居中
            // Clear any transform left by an earlier run so the window location below is the laid-out one.
            translationX = 0f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
        }

        // 3. 计算目标位置（用于 translate）
        val location = IntArray(2)
        firstIcon.getLocationInWindow(location)
        val firstIconX = location[0]
        val firstIconY = location[1]

        var buttonLocation = IntArray(2)
        root.getLocationInWindow(buttonLocation)
        val buttonX = buttonLocation[0]
        val buttonY = buttonLocation[1]
        // 图标中心与容器中心在Y方向的差值
        val translateYValue = firstIconY + firstIcon.height / 2 - (buttonY + root.height / 2)

        // 4. 缩放比例（按钮宽度/container宽度）
        val scaleX = firstIcon.width.toFloat() / root.width
        // Example: a 48 px wide icon and a 320 px wide card give 0.15 on both axes, so the card
        // matches the icon's width and keeps its aspect ratio.
        val scaleY = scaleX   // 二者一致
        firstIcon.height
        root.height
        // 图标中心相对容器左侧在X方向的差值
        val translateXValue = firstIconX - buttonX + firstIcon.width / 2

        // 6. 动画属性

        val firstToGroupX =
            if (show) translateXValue.toFloat() else 0f
        val firstToGroupY =
            if (show) translateYValue.toFloat() else 0f

        val animX = ObjectAnimator.ofFloat(
            root, "scaleX", if (show) scaleX else 1f, if (show) 1f else scaleX
        )
        val animY = ObjectAnimator.ofFloat(
            root, "scaleY", if (show) scaleY else 1f, if (show) 1f else scaleY
        )
        // With pivotX at 0, translateXValue puts the card's left edge on the icon's horizontal
        // center: icon at x 40, card at x 16, icon width 48 gives 40 - 16 + 24 = 48. For Y, icon
        // at 1800 with height 48 and card at 1500 with height 200 give 1824 - 1600 = 224.
        val animTX = ObjectAnimator.ofFloat(
            root, "translationX", firstToGroupX, if (show) 0f else translateXValue.toFloat()
        )
        val animTY = ObjectAnimator.ofFloat(
            root, "translationY", firstToGroupY, if (show) 0f else translateYValue.toFloat()
        )
        // Showing runs every property from the icon's position, scale and alpha 0 to the card's
        // own; hiding runs the reverse.
        val layout = ObjectAnimator.ofFloat(root,"alpha",if(show) 0f else 1f,if (show) 1f else 0f)

        animatorSet.playTogether(animX, animY, animTX, animTY, layout)
        animatorSet.duration = 500L
        animatorSet.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                if (show) {
                    root.isVisible = true
                }
            }

            override fun onAnimationEnd(p0: Animator) {
                // AnimatorSet.cancel also calls onAnimationEnd, so this check keeps a cancelled or
                // already resumed continuation from being resumed again.
                if (cancellableContinuation.isCompleted || cancellableContinuation.isCancelled) {
                    return
                }
                cancellableContinuation.resume(Unit)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        animatorSet.start()
    }

    /**
     * Suspends until each target has reported one global layout after requestLayout, so the sizes
     * and window locations startAnim reads come from a finished layout.
     */
    suspend fun waitNextFrame(
        vararg targets: View,
        onCancel: () -> Unit = {}
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        var thisFrameFinished = 0

        // 存放所有的 listener，便于取消时移除
        val listeners = targets.map { target ->
            // 创建 listener
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val vto = target.viewTreeObserver
                    if (!vto.isAlive) {
                        // ViewTreeObserver 已死，只移除当前视图的监听器
                        removeListener(target)
                        return
                    }

                    // 当前视图的这一布局帧已完成
                    thisFrameFinished++

                    // 移除当前 listener（防内存泄漏）
                    removeListener(target)

                    // 当所有视图都完成了第一帧布局，恢复协程
                    if (thisFrameFinished == targets.size) {
                        // Each listener removes itself after its first call, so a live target adds
                        // at most one to the counter.
                        if (continuation.isCompleted || continuation.isCancelled) {
                            return
                        }
                        continuation.resume(Unit)
                    }
                }

                private fun removeListener(target: View) {
                    val vto = target.viewTreeObserver
                    if (vto.isAlive) {
                        @Suppress("DEPRECATION")
                        vto.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        }

        // 依次注册所有 listener，并 requestLayout 触发同一帧
        targets.forEachIndexed { index, target ->
            target.requestLayout()
            target.viewTreeObserver.addOnGlobalLayoutListener(listeners[index])
        }

        // 协程取消时的清理
        continuation.invokeOnCancellation {
            // Removes listeners that have not fired yet so a cancelled wait leaves nothing
            // registered on live observers.
            targets.forEachIndexed { index, target ->
                if (target.viewTreeObserver.isAlive) {
                    @Suppress("DEPRECATION")
                    target.viewTreeObserver.removeOnGlobalLayoutListener(listeners[index])
                }
            }
            onCancel()
        }
    }
}

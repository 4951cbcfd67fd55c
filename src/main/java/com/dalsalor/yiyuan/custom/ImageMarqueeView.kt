/*
 * Slides the image left by animating translationX from 0 to minus half its width every 8 seconds,
 * repeating without end while the view is attached. The animator is built on attach and cancelled
 * and cleared on detach, so an offscreen view does not keep running updates.
 */
package com.dalsalor.yiyuan.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * 图片横向循环滚动（跑马灯）
 */
class ImageMarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 8000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // Width is read on every frame, so the distance follows layout changes; at width
                // 400 the offset runs from 0 to -200 px, then jumps back to 0 when the animation
                // restarts.
                translationX = -(it.animatedValue as Float) * width / 2
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops further update callbacks, and clearing the field lets a reattach build
        // a fresh animator.
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }
}

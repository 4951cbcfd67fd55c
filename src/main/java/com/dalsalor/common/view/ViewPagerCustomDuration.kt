/*
 * Lets a caller set how long page-change scroll animations take. At construction, reflection swaps
 * the private scroller inside ViewPager for a DurationScroller built with ViewPager's own
 * interpolator. setScrollDuration then sets the duration that scroller applies to every
 * startScroll.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * 可设置翻页动画时长的 ViewPager
 */
class ViewPagerCustomDuration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private class DurationScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {
        var customDuration: Int = 0

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // A customDuration of 0 or less keeps the duration ViewPager computed, so 0 means
            // default behaviour.
            super.startScroll(startX, startY, dx, dy, if (customDuration > 0) customDuration else duration)
        }
    }

    private var scroller: DurationScroller? = null

    init {
        try {
            val interpolatorField = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolatorField.isAccessible = true
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            scroller = DurationScroller(context, interpolatorField.get(null) as? Interpolator).also {
                scrollerField.set(this, it)
            }
        } catch (e: Exception) {
            // If either field is missing or inaccessible, the stock scroller stays and
            // setScrollDuration has no effect.
            scroller = null
        }
    }

    fun setScrollDuration(duration: Long) {
        scroller?.customDuration = duration.toInt()
    }
}

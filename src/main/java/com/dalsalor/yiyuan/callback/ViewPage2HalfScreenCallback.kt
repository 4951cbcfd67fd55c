/*
 * Turns ViewPager2 scroll callbacks into two signals for subclasses: onPageChanged reports the
 * page nearest the viewport, switching once a drag passes half a page, and onHalfScreenScrolled
 * reports the start page, the page being scrolled toward and the raw offset. State is kept across
 * frames: scrollPosition resets only when the offset is exactly 0 or 1, and lastOffset gives the
 * direction of the drag.
 */
package com.dalsalor.yiyuan.callback

import androidx.viewpager2.widget.ViewPager2

/**
 * @desc ViewPage2迅速半页滑动回调
 */
abstract class ViewPage2HalfScreenCallback(private val maxSize: Int) : ViewPager2.OnPageChangeCallback() {

    //记录当前页面
    private var currentPosition: Int = -1

    //记录开始滑动时的页码
    private var scrollPosition: Int = 0

    //记录上一帧的偏移值
    private var lastOffset: Float = 0f

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        //记录初始值
        if (positionOffset == 0f || positionOffset == 1f) {
            scrollPosition = position
        }

        //新的页面
        if (currentPosition != -1 && positionOffsetPixels == 0) {
            return
        }

        //纠正页码
        var pageOrder :Int
        // Rounds to the nearer page. For example, position 2 with offset 0.6 gives 3, and offset
        // 0.4 gives 2.
        pageOrder = if (positionOffset > 0.5f) {
            position +1
        }else{
            position
        }
        if (pageOrder<0) {
            pageOrder = 0
        }else if(pageOrder>maxSize){
            pageOrder = maxSize
        }

        if (currentPosition != pageOrder) {
            currentPosition = pageOrder
            onPageChanged(pageOrder)
        }
        //计算滑动的页面
        val nextPosition: Int = if (scrollPosition == 0) {
            1
        } else {
            if (scrollPosition == maxSize) {
                maxSize - 1
            } else {
                // An offset larger than last frame's picks the page after the start page,
                // otherwise the page before. The result is clamped to 0..maxSize.
                if (lastOffset < positionOffset) {
                    scrollPosition + 1
                } else {
                    scrollPosition - 1
                }.let {
                    when {
                        it < 0 -> 0
                        it > maxSize -> maxSize
                        else -> it
                    }
                }
            }
        }
        // Stored after the comparison above, so the next frame compares against this frame's
        // offset.
        lastOffset = positionOffset

        onHalfScreenScrolled(scrollPosition, nextPosition, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

    abstract fun onHalfScreenScrolled(startPosition: Int, endPosition: Int, offset: Float)

    abstract fun onPageChanged(position: Int)

}

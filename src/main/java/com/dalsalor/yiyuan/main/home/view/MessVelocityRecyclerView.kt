/*
 * A RecyclerView that scales every fling to 70% of the gesture's velocity, and can report whether
 * it is actually visible on screen.
 */
package com.dalsalor.yiyuan.main.home.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 降低惯性滑动速度的列表（长列表快速滑动时减少一次滑过的条目）
 */
open class MessVelocityRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Example: a fling at 10000 px/s is passed on as 7000 px/s.
     */
    private val velocityFactor = 0.7f

    /**
     * The minimum-velocity check happens inside super.fling, after scaling, so a gesture just
     * above the threshold may produce no fling at all.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling((velocityX * velocityFactor).toInt(), (velocityY * velocityFactor).toInt())

    /** 列表当前是否在屏幕上可见 */
    fun isShownToUser(): Boolean = isShown && getGlobalVisibleRect(Rect())
}

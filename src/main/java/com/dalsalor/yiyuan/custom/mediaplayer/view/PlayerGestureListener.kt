package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * 播放器上的竖向滑动手势：上滑、下滑各回调一次
 */
class PlayerGestureListener(
    context: Context,
    private val onSwipeUp: () -> Unit,
    private val onSwipeDown: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    private val detector = GestureDetector(context, this)

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val start = e1 ?: return false
        val dy = e2.y - start.y
        if (abs(dy) <= abs(e2.x - start.x)) return false
        if (dy < 0) onSwipeUp() else onSwipeDown()
        return true
    }
}

/*
 * A DWebView that keeps touch scrolling for itself: it stops the parent from intercepting from
 * finger-down, and hands control back on release, on cancel, or when scrolling hits an edge.
 */
package com.dalsalor.yiyuan.main.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import wendu.dsbridge.DWebView

/**
 * 网页可以继续滚动时不让父容器拦截触摸，滚到边界后再交还父容器
 */
class ControlViewParentWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : DWebView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Clamped means the page could not scroll further on that axis, so the remaining moves of
        // the gesture may go to the parent.
        if (clampedX || clampedY) parent?.requestDisallowInterceptTouchEvent(false)
    }
}

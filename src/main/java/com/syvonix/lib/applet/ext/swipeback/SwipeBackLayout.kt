/*
 * Drags the content view right when a touch starts near the left edge. onInterceptTouchEvent
 * claims a move that is far enough, mostly horizontal and allowed, and sets dragging, the state
 * both touch methods share. onTouchEvent then moves the content and, on release, either slides it
 * off and calls the listeners or springs it back. Nothing drags until setContentView is called,
 * since canSwipeBack needs a content view.
 */
package com.syvonix.lib.applet.ext.swipeback

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * A layout whose content follows a drag from the left edge; a drag past a third of the width
 * tells the swipe listeners that the page is swiped away.
 */
open class SwipeBackLayout(context: Context) : FrameLayout(context) {

    /** Lets the current page take the gesture for itself before the layout moves. */
    interface SwipeBackInterceptCallback {
        /**
         * Runs instead of the drag when shouldIntercept is true; that move is given up, dragging
         * stays false, and later moves ask again.
         */
        fun onIntercept()
        fun shouldIntercept(): Boolean
    }

    private val listeners = mutableListOf<SwipeBackListener>()
    private var interceptCallback: SwipeBackInterceptCallback? = null
    private var contentView: View? = null
    private var enableGesture = true
    private var dragging = false
    private var downX = 0f
    private var downY = 0f
    /**
     * 20 dp in px, e.g. 60 px at density 3.
     */
    private val edgeSize = (20 * resources.displayMetrics.density).toInt()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setContentView(view: View) {
        contentView = view
    }

    fun addSwipeListener(listener: SwipeBackListener) {
        listeners.add(listener)
    }

    fun removeSwipeListener(listener: SwipeBackListener?) {
        listeners.remove(listener)
    }

    fun setSwipeBackInterceptCallback(callback: SwipeBackInterceptCallback?) {
        interceptCallback = callback
    }

    open fun setEnableGesture(value: Boolean) {
        enableGesture = value
    }

    /** Whether the gesture may move this page now. */
    open fun canSwipeBack(): Boolean = enableGesture && contentView != null

    /** Whether this page is the one the user acts on. */
    open fun isPageActive(): Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // E.g. a down at x 30 inside a 60 px edge, now at x 80 with y changed by 10: dx 50
                // beats a slop of 24 and the vertical 10, so the drag starts.
                if (!dragging && downX <= edgeSize && dx > touchSlop && dx > Math.abs(ev.y - downY)
                    && canSwipeBack() && isPageActive()
                ) {
                    val callback = interceptCallback
                    if (callback != null && callback.shouldIntercept()) {
                        callback.onIntercept()
                        return false
                    }
                    dragging = true
                }
            }
        }
        // Returning true while dragging takes the rest of the gesture from the children for
        // onTouchEvent.
        return dragging || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(event)
        val content = contentView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> content.translationX = (event.x - downX).coerceAtLeast(0f)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Only a release past a third of the width closes the page, e.g. more than 360 px
                // of 1080; a cancel always springs back.
                if (event.actionMasked == MotionEvent.ACTION_UP && content.translationX > width / 3f) {
                    content.animate().translationX(width.toFloat()).setDuration(150).withEndAction {
                        // The listeners are called on a copy, so a listener may remove itself.
                        listeners.toList().forEach { it.onSwipeBack() }
                        content.translationX = 0f
                    }.start()
                } else {
                    content.animate().translationX(0f).setDuration(150).start()
                }
            }
        }
        return true
    }
}

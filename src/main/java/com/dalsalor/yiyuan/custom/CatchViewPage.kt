package com.dalsalor.yiyuan.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose paging can be switched off with setScrollable. On every touch dispatch it asks
 * the view group set by setRoot not to intercept the gesture. An IllegalArgumentException from the
 * base touch handling is printed and treated as not handled.
 */
class CatchViewPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var root:ViewGroup? = null
    private var scrollable = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs before super on every event. With no root set, nothing is requested.
        root?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean = try {
        // When scrolling is off, this view never intercepts, so its children still get the
        // touches.
        if (scrollable)
            super.onInterceptTouchEvent(event)
        else
            false
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = try {
        // When scrolling is off, events are consumed without paging, so they do not fall through
        // to the parent.
        if (scrollable)
            super.onTouchEvent(ev)
        else
            true
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        false
    }

    fun setRoot(root: ViewGroup) {
        this.root = root
    }

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }
}

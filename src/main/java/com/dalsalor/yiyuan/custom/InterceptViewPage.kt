/*
 * From finger-down until up or cancel, this pager asks its direct parent not to intercept touches,
 * so the pager keeps drags that the parent might otherwise claim. It uses actionMasked, so pointer
 * index bits do not hide the action.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 左右翻页时禁止父容器拦截触摸事件的ViewPager
 */
class InterceptViewPage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            // Releasing on UP and CANCEL lets the parent intercept again for later gestures.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}

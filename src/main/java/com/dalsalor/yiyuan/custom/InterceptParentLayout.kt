/*
 * On every touch event dispatched to this container, it first asks the root set through setRoot
 * not to intercept, then dispatches normally. Without a root, touches pass through unchanged.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 触摸落在本容器内时，请求指定的外层容器（root）不要拦截事件
 */
class InterceptParentLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var root: ViewGroup? = null

    fun setRoot(root: ViewGroup) {
        this.root = root
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This is repeated on every event because a ViewGroup clears this request when a new
        // gesture starts.
        root?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}

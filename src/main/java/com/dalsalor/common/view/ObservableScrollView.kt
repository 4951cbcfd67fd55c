/*
 * NestedScrollView that forwards each scroll change to one optional listener, first as raw offsets
 * and then as a reached-bottom flag; OnScrollViewListener implementers also get that flag through
 * an extra callback.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 可监听滚动位置的 NestedScrollView
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * onScrollStateChanged has an empty default, so implementers need only the raw callback.
     */
    interface ScrollViewListener {
        fun onScrollChanged(scrollView: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int)
        fun onScrollStateChanged(isBottom: Boolean) {}
    }

    interface OnScrollViewListener : ScrollViewListener {
        /** isBottom：是否滚到底部 */
        fun onScrollChanged(isBottom: Boolean)
    }

    private var scrollViewListener: ScrollViewListener? = null

    fun setScrollViewListener(listener: ScrollViewListener?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val listener = scrollViewListener ?: return
        listener.onScrollChanged(this, l, t, oldl, oldt)
        val child = getChildAt(0)
        // It is the bottom when the visible bottom edge reaches the first child's height; for
        // example, scroll 1200 plus height 800 against a 2000 child counts as bottom. With no
        // child it is false.
        val isBottom = child != null && t + height >= child.measuredHeight
        listener.onScrollStateChanged(isBottom)
        if (listener is OnScrollViewListener) {
            listener.onScrollChanged(isBottom)
        }
    }
}

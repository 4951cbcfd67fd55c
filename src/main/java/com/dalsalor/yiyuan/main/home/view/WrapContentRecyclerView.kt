/*
 * A RecyclerView that measures its full content height and leaves scrolling to the container it
 * sits in.
 */
package com.dalsalor.yiyuan.main.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 嵌在滚动容器里、高度按全部内容展开的列表
 */
class WrapContentRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // With nested scrolling off, drags are not handed to the outer scrolling parent as nested
        // scroll events.
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Int.MAX_VALUE shr 2 fits in the size bits of a MeasureSpec. AT_MOST that size lets the
        // layout manager lay out every child, so the height grows to fit all content.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}

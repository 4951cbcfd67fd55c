package com.dalsalor.yiyuan.custom.swipeview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * 卡片堆叠布局：最后一项在最上层，下面最多露出两张，逐层缩小并下移
 */
class OverLayCardLayoutManager(context: Context) : RecyclerView.LayoutManager() {

    private val offsetY = (8 * context.resources.displayMetrics.density).toInt()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = itemCount
        if (count == 0) return
        val first = (count - MAX_SHOW).coerceAtLeast(0)
        for (position in first until count) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val left = (width - w) / 2
            layoutDecoratedWithMargins(view, left, 0, left + w, h)
            val level = count - 1 - position
            view.scaleX = 1f - SCALE_GAP * level
            view.scaleY = 1f - SCALE_GAP * level
            view.translationY = (offsetY * level).toFloat()
        }
    }

    companion object {
        const val MAX_SHOW = 3
        const val SCALE_GAP = 0.05f
    }
}

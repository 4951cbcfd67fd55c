/*
 * Lays out RecyclerView items left to right and starts a new row when the next item would pass the
 * right padding edge, then scrolls the result vertically. onLayoutChildren measures every item,
 * stores its rectangle in content coordinates in childRects, and computes contentHeight.
 * fillVisibleChildren adds and places the items whose rectangles intersect the window shifted down
 * by scrollOffset. scrollVerticallyBy keeps scrollOffset between 0 and contentHeight minus the
 * view height, then refills. Scrolling reads rectangles and contentHeight that only
 * onLayoutChildren computes, so a layout pass must come first.
 */
package com.dalsalor.yiyuan.dialog.share.adapter

import android.content.Context
import android.graphics.Rect
import android.util.SparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Recycler

/**
 *   类描述：自定义LayoutManager
 */

class AutoLayoutManager(
    context: Context, private val childMarginRight: Int, private val childMarginTop: Int
) : LinearLayoutManager(context) {
    /**
     * Keyed by adapter position; Rect objects are reused across layout passes and rewritten in
     * place.
     */
    private val childRects: SparseArray<Rect> = SparseArray()


    /**
     * 填充屏幕中的Item RecyclerView滑动的关键，在滑动过程中一边移除滑出屏幕的Item，一边添加即将进入屏幕的Item
     *
     * @param recycler
     * @param state
     */
    private fun fillVisibleChildren(recycler: Recycler, state: RecyclerView.State) {
        // Views are detached into the scrap so the visible set can be rebuilt from childRects.
        detachAndScrapAttachedViews(recycler)
        //显示的区域
        val displayRect = Rect(
            paddingStart,
            scrollOffset,
            width + paddingStart,
            scrollOffset + height
        )
        val layoutRect = Rect()
        //移除并缓存滑出屏幕的Item
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (!Rect.intersects(displayRect, childRects[i]) && child != null) {
                removeAndRecycleView(child, recycler)
            }
        }
        //从缓存中添加即将出现在屏幕的Item
        for (i in 0 until itemCount) {
            // For each item whose stored rectangle meets the window, the view is measured, added,
            // and shifted up by scrollOffset to turn content coordinates into screen coordinates.
            if (Rect.intersects(displayRect, childRects[i])) {
                val child = recycler.getViewForPosition(i)
                measureChildWithMargins(child, 0, 0)
                addView(child)
                val viewRect = childRects[i]
                layoutDecorated(
                    child,
                    viewRect.left,
                    viewRect.top - scrollOffset,
                    viewRect.right,
                    viewRect.bottom - scrollOffset
                )
            }
        }
    }

    private var contentHeight = 0
    private var scrollOffset = 0
    private val layoutContext: Context = context
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: Recycler?, state: RecyclerView.State?) {
        // With no items, nothing is laid out and contentHeight and scrollOffset keep their earlier
        // values.
        if (itemCount <= 0)
            return
        // state为空或处于预布局时不处理
        if (state == null || state.isPreLayout) {
            return
        }
        if (recycler == null) {
            return
        }
        // 回收已附加的view
        detachAndScrapAttachedViews(recycler)
        var offsetX = paddingStart
        var offsetY =  paddingTop
        // 当前行最高item的高度
        var lineMaxHeight = 0
        // Every position is fetched and measured, not just the visible ones, because each row
        // break depends on the widths of all items before it.
        for (i in 0 until itemCount) {
            val child =  recycler.getViewForPosition(i)
            addView(child)
            // 测量宽高
            measureChildWithMargins(child, 0, 0)
            // 测量宽度
            val childWidth = getDecoratedMeasuredWidth(child)
            // 测量高度
            val childHeight = getDecoratedMeasuredHeight(child)
            // A rectangle left from an earlier pass is reused; a new one is created only the first
            // time a position is seen.
            var childRect = childRects[i]

            if (childRect == null) {
                // 新建矩形
                childRect = Rect()
            }
            // 如果当前条目的宽度超过限制宽度 - 则换行
            if (offsetX + childWidth > width - paddingEnd) {
                // The row advance uses the tallest item of the row above.
                offsetY += childMarginTop + lineMaxHeight
                lineMaxHeight = 0
                // The item opening the new row is placed at paddingStart, so offsetX moves past it
                // ready for the next item.
                offsetX = paddingStart + childWidth + childMarginRight
                // 给矩阵的坐标赋值
                childRect[paddingStart, offsetY, childWidth + paddingStart] = offsetY + childHeight
            } else {
                // 不需要换行时
                childRect[offsetX, offsetY, offsetX + childWidth] = offsetY + childHeight
                // 依次累加 - 将它们排列在一行
                offsetX += childWidth + childMarginRight
            }

            // 每个子view都对应一个矩形
            childRects.put(i, childRect)
            // Holds the tallest item of the current row, which becomes the height of the final row in
            // contentHeight.
            lineMaxHeight = maxOf(lineMaxHeight, childHeight)
        }

        // 内容盛放的高度
        contentHeight = offsetY + lineMaxHeight

        // 填充可见的子view
        fillVisibleChildren(recycler, state)
    }

    // 垂直方向是否允许滚动
    override fun canScrollVertically(): Boolean {
        // Always true, so the dialog list scrolls vertically when its content is taller than the
        // view.
        return true
    }

    override fun scrollVerticallyBy(dy: Int, recycler: Recycler?, state: RecyclerView.State?): Int {
        if (recycler != null) {
            //移除所有View，再动态添加
            detachAndScrapAttachedViews(recycler)
            //防止上滑越界
            var willScroll = dy
            // Example with contentHeight 500 and height 300, so the limit is 200: from
            // scrollOffset 150, dy 100 is cut to 50 and dy -200 is cut to -150. Content shorter
            // than the view gives a limit of 0, so no scrolling happens.
            if (scrollOffset + dy < 0) {
                willScroll = -scrollOffset//至负数 上滑到顶
            } else if (scrollOffset + dy > maxOf(0, contentHeight - height)) {
                willScroll = maxOf(0, contentHeight - height) - scrollOffset//下滑到底，因为已经超过最大移动距离
            }

            //叠加实际滑动距离
            scrollOffset += willScroll
            //基于当前坐标系进行偏移
            offsetChildrenVertical(willScroll)
            // 添加并摆放应该显示的view
            if (state != null) {
                fillVisibleChildren(recycler, state)
            }
            // The distance actually scrolled is returned; a value smaller than dy tells
            // RecyclerView that an edge was reached.
            return willScroll
        }
        // Without a recycler, nothing is moved and the superclass result is returned.
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}

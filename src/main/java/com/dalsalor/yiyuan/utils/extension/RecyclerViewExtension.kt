/*
 * Extension functions for RecyclerView: decorations that set item offsets by position, linear or
 * grid layout managers, and switches for animation, over-scroll, nested scrolling and the adapter.
 * Most functions are one-line aliases that forward to addSpacingDecoration or
 * setLinearLayoutManager, so behaviour changes belong in those two. Each decoration call adds
 * another decoration instead of replacing an earlier one. RecyclerView adds up the offsets of all
 * of them, so calling a spacing function twice doubles the gap.
 */
package com.dalsalor.yiyuan.utils.extension

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * 按条目位置设置间距：offsets(位置, 条目总数, outRect)
 */
fun RecyclerView.addSpacingDecoration(offsets: (position: Int, itemCount: Int, outRect: Rect) -> Unit) {
    // This resolves to RecyclerView's own addItemDecoration(ItemDecoration), because a member
    // function wins over the same-named extension declared below.
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Views being removed, or not yet at a known position, report NO_POSITION. Returning
            // leaves this decoration's offsets at zero, since RecyclerView clears outRect before
            // each decoration fills it.
            if (position == RecyclerView.NO_POSITION) return
            offsets(position, parent.adapter?.itemCount ?: 0, outRect)
        }
    })
}

/**
 * Its parameter is a lambda rather than an ItemDecoration, so a call with a trailing lambda picks
 * this extension over the member.
 */
fun RecyclerView.addItemDecoration(outRect: (position: Int, itemCount: Int, outRect: Rect) -> Unit) =
    addSpacingDecoration(outRect)

fun RecyclerView.setItemOffsets(offsets: (position: Int, itemCount: Int, outRect: Rect) -> Unit) =
    addSpacingDecoration(offsets)

fun RecyclerView.addGridItemDecoration(offsets: (position: Int, itemCount: Int, outRect: Rect) -> Unit) =
    addSpacingDecoration(offsets)

fun RecyclerView.addSpaceDecoration(offsets: (position: Int, itemCount: Int, outRect: Rect) -> Unit) =
    addSpacingDecoration(offsets)

fun RecyclerView.setGridSpacing(offsets: (position: Int, itemCount: Int, outRect: Rect) -> Unit) =
    addSpacingDecoration(offsets)

/** offsets(位置, RecyclerView, outRect) */
fun RecyclerView.setItemOffsetCallback(offsets: (position: Int, parent: RecyclerView, outRect: Rect) -> Unit) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            offsets(position, parent, outRect)
        }
    })
}

/** 在条目下方绘制 onDraw，并按位置设置间距 */
fun RecyclerView.addCustomDecoration(
    onDraw: (canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) -> Unit,
    offsets: (position: Int, itemCount: Int, outRect: Rect) -> Unit
) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        // onDraw runs before the item views are drawn, so whatever the callback paints appears
        // underneath the items.
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            onDraw(c, parent, state)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            offsets(position, parent.adapter?.itemCount ?: 0, outRect)
        }
    })
}

fun RecyclerView.setLinearLayoutManager(horizontal: Boolean = false) {
    layoutManager = LinearLayoutManager(
        context, if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false
    )
}

fun RecyclerView.setHorizontal(horizontal: Boolean) = setLinearLayoutManager(horizontal)

fun RecyclerView.setHorizontalLayout(horizontal: Boolean) = setLinearLayoutManager(horizontal)

fun RecyclerView.initLinearLayout(horizontal: Boolean = false) = setLinearLayoutManager(horizontal)

fun RecyclerView.setLinear() = setLinearLayoutManager(false)

fun RecyclerView.setVertical() = setLinearLayoutManager(false)

fun RecyclerView.setup() = setLinearLayoutManager(false)

fun RecyclerView.setupRecycle() = setLinearLayoutManager(false)

fun RecyclerView.setupRecycleView() = setLinearLayoutManager(false)

fun RecyclerView.setupRecyclerView() = setLinearLayoutManager(false)

/**
 * Vertical grid with spanCount columns; GridLayoutManager rejects a spanCount below 1 with an
 * exception.
 */
fun RecyclerView.setGridSpan(spanCount: Int) {
    layoutManager = GridLayoutManager(context, spanCount)
}

/** 关闭条目刷新时的闪烁动画 */
fun RecyclerView.setNoChangeAnimation(disable: Boolean) {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = !disable
}

/**
 * Removes every item animation, not only the change fade that setNoChangeAnimation turns off; that
 * function also does nothing when the animator is not a SimpleItemAnimator.
 */
fun RecyclerView.disableAnimator() {
    itemAnimator = null
}

fun RecyclerView.setOverScrollEnabled() {
    overScrollMode = View.OVER_SCROLL_ALWAYS
}

/**
 * Only toggles nested scrolling with a scrolling parent; the list still scrolls by touch when this
 * is false.
 */
fun RecyclerView.setScrollEnabled(enabled: Boolean) {
    isNestedScrollingEnabled = enabled
}

fun RecyclerView.setScrollable() = setScrollEnabled(true)

/** 清空列表 */
fun RecyclerView.clearItems() {
    // Detaching the adapter removes all item views, while the adapter and its data are left as
    // they were, so setting it again shows them again.
    adapter = null
}

/**
 * 列表项之间留 8dp 间距：横向列表留在右侧，其余留在下方；最后一项不留
 */
fun RecyclerView.setSpace(horizontal: Boolean = false) {
    // 8dp in pixels, truncated: at density 2.75 this is 22.
    val space = (8 * resources.displayMetrics.density).toInt()
    addSpacingDecoration { position, itemCount, outRect ->
        if (position < itemCount - 1) {
            // With 5 items, positions 0 to 3 get the gap and 4 gets none; with no adapter,
            // itemCount is 0 and no item gets a gap.
            if (horizontal) outRect.right = space else outRect.bottom = space
        }
    }
}

/*
 * Runs a horizontal card-stack swipe through ItemTouchHelper. Only the holder at the adapter's
 * last position may be swiped, and a finished swipe goes to the adapter's moveToTop. While a swipe
 * is drawn, the children below the last one grow and rise step by step with swipe progress.
 */
package com.dalsalor.yiyuan.custom.swipeview

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * 卡片堆叠的左右滑动：只有最上面的卡片可滑，滑走后放到最底下，下面的卡片随滑动距离逐层放大
 */
class SwipeCallback(
    recyclerView: RecyclerView,
    private val adapter: SwipeAdapter?
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Any other position returns 0, so ItemTouchHelper ignores swipes there. With an empty
     * adapter, count - 1 is -1 and no holder matches.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val count = recyclerView.adapter?.itemCount ?: 0
        return if (viewHolder.bindingAdapterPosition == count - 1) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A holder that is no longer bound reports NO_POSITION and is ignored. A null adapter
        // makes this a no-op.
        if (position != RecyclerView.NO_POSITION) adapter?.moveToTop(position)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // Progress runs from 0 to 1. Width 1000 and the default threshold 0.5 give 500, so a dX of
        // -250 yields 0.5. The floor of 1 avoids dividing by zero before layout.
        val fraction = min(1f, abs(dX) / (recyclerView.width * getSwipeThreshold(viewHolder)).coerceAtLeast(1f))
        val offsetY = 8 * recyclerView.resources.displayMetrics.density
        val childCount = recyclerView.childCount
        for (i in 0 until childCount - 1) {
            val child = recyclerView.getChildAt(i)
            val level = childCount - 1 - i
            // Level 1 is the child just under the last one. At fraction 1 it reaches scale 1 and
            // offset 0, and each deeper level takes the values of the level above it.
            val scale = 1f - OverLayCardLayoutManager.SCALE_GAP * (level - fraction)
            child.scaleX = scale
            child.scaleY = scale
            child.translationY = offsetY * (level - fraction)
        }
    }
}

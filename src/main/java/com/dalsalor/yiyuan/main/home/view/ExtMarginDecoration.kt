/*
 * Works out the offsets from the item's adapter position and the adapter's current item count, so
 * the first and last items are found by index.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 每个列表项四周留出固定间距（像素），第一项上方另留 firstTop，最后一项下方另留 lastBottom
 */
class ExtMarginDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val firstTop: Int,
    private val lastBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With a single item, position 0 is also the last, so that item gets both firstTop and
        // lastBottom.
        outRect.set(
            left,
            if (position == 0) top + firstTop else top,
            right,
            if (position == last) bottom + lastBottom else bottom
        )
    }
}

/*
 * Separates items of a vertical list by space, with firstTop above the first item and lastBottom
 * below the last.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 纵向列表间距：项与项之间留 space，第一项上方留 firstTop，最后一项下方留 lastBottom。
 */
class VerticalItemDecoration(
    private val space: Int,
    private val firstTop: Int = 0,
    private val lastBottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Example with 3 items, space 8, firstTop 16 and lastBottom 24: the tops are 16, 8 and 8,
        // and item 2 gets a bottom of 24. A single item gets firstTop above and lastBottom below.
        outRect.set(0, if (position == 0) firstTop else space, 0, if (position == last) lastBottom else 0)
    }
}

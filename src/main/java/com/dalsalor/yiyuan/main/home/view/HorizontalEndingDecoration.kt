/*
 * Gives each item in a horizontal list a right offset: space for most items, and ending for the
 * adapter's last item.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表：每项右侧留出 space，最后一项右侧留出 ending（像素）
 */
class HorizontalEndingDecoration(private val ending: Int, private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, itemCount counts as 0, so last becomes -1.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Example with 3 items, ending 16 and space 8: positions 0 and 1 get 8, and position 2
        // gets 16.
        outRect.set(0, 0, if (position == last) ending else space, 0)
    }
}

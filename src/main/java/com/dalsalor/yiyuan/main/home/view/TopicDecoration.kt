/*
 * Puts space to the left of every item in a horizontal list, and also to the right of the last
 * item, so both edges match the gaps.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表的等分间距：每项左侧留 space，最后一项右侧也留 space。
 */
class TopicDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Example with space 10 and 3 items: each item gets a left offset of 10, and item 2 also
        // gets a right offset of 10.
        outRect.set(space, 0, if (position == last) space else 0, 0)
    }
}

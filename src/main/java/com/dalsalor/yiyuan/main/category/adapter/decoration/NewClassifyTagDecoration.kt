/*
 * Offsets come from the adapter position and the item count. With three tags, tag 0 gets
 * startMargin on the left and space on the right, tag 1 gets space on the right, and tag 2 gets
 * endMargin on the right.
 */
package com.dalsalor.yiyuan.main.category.adapter.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 横向标签栏的间距：首项左边距 startMargin，项间 space，末项右边距 endMargin（给“全部标签”按钮留位）
 */
class NewClassifyTagDecoration(
    private val startMargin: Int,
    private val space: Int,
    private val endMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views that have no adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) startMargin else 0
        outRect.right = if (position == count - 1) endMargin else space
    }
}

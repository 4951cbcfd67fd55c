/*
 * Only adapter position 0 gets the left inset. With (16, 8), item 0 gets 16 left and 8 right, and
 * every other item gets 0 and 8.
 */
package com.dalsalor.yiyuan.main.welfare.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表：第一项左侧留出 firstLeft，每项右侧留出 right（像素）
 */
class RightAndFirstLeftDecoration(private val firstLeft: Int, private val right: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val left = if (parent.getChildAdapterPosition(view) == 0) firstLeft else 0
        outRect.set(left, 0, right, 0)
    }
}

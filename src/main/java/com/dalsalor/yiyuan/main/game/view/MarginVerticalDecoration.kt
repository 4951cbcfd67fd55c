/*
 * Sets each item's top offset from its adapter position. Only the last item, found with the
 * current item count from RecyclerView.State, also gets a bottom offset.
 */
package com.dalsalor.yiyuan.main.game.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖直列表间距：第一项上边距 firstTop，项之间 space，最后一项下边距 lastBottom（单位 px）
 */
class MarginVerticalDecoration(
    private val firstTop: Int,
    private val space: Int,
    private val lastBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) firstTop else space
        // A list with one item gets firstTop above it and lastBottom below it.
        if (position == state.itemCount - 1) outRect.bottom = lastBottom
    }
}

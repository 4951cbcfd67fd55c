/*
 * Spaces a horizontal list by offsetting only the left side of each item. The first item gets
 * firstStart and every later item gets space, both in pixels as passed in.
 */
package com.dalsalor.yiyuan.main.game.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横排列表：第一项左侧留 firstStart，其余各项左侧留 space
 */
class MarginStartSpanDecoration(private val firstStart: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) firstStart else space
    }
}

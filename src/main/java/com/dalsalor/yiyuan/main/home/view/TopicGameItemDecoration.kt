/*
 * Adds space below every item of a vertical list except the last.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 专题游戏纵向列表的项间距：除最后一项外，每项下方留 space。
 */
class TopicGameItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // The range 0 until last leaves out both the last position and NO_POSITION. With 3 items,
        // only positions 0 and 1 get space.
        outRect.set(0, 0, 0, if (position in 0 until last) space else 0)
    }
}

/*
 * Spaces a grid of reply images evenly by splitting each row's horizontal gaps between its
 * columns.
 */
package com.dalsalor.yiyuan.main.community.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 回复图片网格的间距：同一行的图片之间、上下两行之间各留 spacing
 */
class ReplyImagesItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Layout managers other than a grid count as one column, which gives zero side offsets.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // 每列分摊左右间距，使各列宽度相同
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Only rows after the first get a top gap.
        if (position >= spanCount) outRect.top = spacing
    }
}

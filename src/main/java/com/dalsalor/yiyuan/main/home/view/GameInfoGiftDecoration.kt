/*
 * Computes grid item offsets so that every gap between columns equals horizontalSpace with no
 * outer margin, and every row after the first gets verticalSpace above it.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表间距（像素）：同一行的列间距为 horizontalSpace（均分到各列，两侧不留边），
 * 第一行以外的每行顶部留 verticalSpace
 */
class GameInfoGiftDecoration(
    private val spanCount: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps the zeroed offsets that RecyclerView passes in.
        if (position == RecyclerView.NO_POSITION) return
        // The column is taken as position modulo spanCount, so every item must occupy exactly one
        // span.
        val column = position % spanCount
        outRect.left = column * horizontalSpace / spanCount
        // Example with spanCount 3 and horizontalSpace 30: the columns get left/right offsets of
        // 0/20, 10/10 and 20/0. Each gap is then 30, and every item gives up 20 px.
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        outRect.top = if (position >= spanCount) verticalSpace else 0
    }
}

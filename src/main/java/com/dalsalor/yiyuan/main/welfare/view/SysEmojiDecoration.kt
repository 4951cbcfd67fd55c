/*
 * Computes one gap when the decoration is built and splits it between neighbouring items, so the
 * columns spread across the row.
 */
package com.dalsalor.yiyuan.main.welfare.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 表情网格的列间距：rowWidth 为一行可用宽度，column 列每项 itemDp 宽，剩余宽度平分到列之间。
 */
class SysEmojiDecoration(
    context: Context,
    private val column: Int,
    itemDp: Int,
    rowWidth: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Example: a 300px row with 3 columns of 80px gives (300-240)/2 = 30. Items too wide for the
     * row clamp the gap to 0, and a single column gets no gap.
     */
    private val gap = if (column > 1) {
        ((rowWidth - DensityUtils.dip2px(context, itemDp) * column) / (column - 1)).coerceAtLeast(0)
    } else 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || column <= 0) return
        val col = position % column
        // With gap 30 and 3 columns, the (left, right) pairs are (0,20), (10,10) and (20,0), so
        // neighbouring offsets add up to 30.
        outRect.set(col * gap / column, 0, gap - (col + 1) * gap / column, 0)
    }
}

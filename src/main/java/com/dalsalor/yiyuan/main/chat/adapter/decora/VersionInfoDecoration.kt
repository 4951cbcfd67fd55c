/*
 * Adds a 10dp gap above every row of a RecyclerView except the first, by setting only the top
 * offset of each item.
 */
package com.dalsalor.yiyuan.main.chat.adapter.decora

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 版本信息列表：行与行之间留 10dp
 */
class VersionInfoDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = DensityUtils.dp(10, context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Row 0, and a view with no adapter position (-1), get no top gap.
        outRect.top = if (position > 0) space else 0
    }
}

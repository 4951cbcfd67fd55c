/*
 * Computes each item's left and right offsets from its adapter position and the adapter's item
 * count, converting dp to pixels on every call.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 分享弹框横向列表的间距：首项左侧 16dp，其余项之间 8dp，末项右侧 16dp
 */
class CommonShareDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views that have no adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val edge = DensityUtils.dp2px(16, parent.context)
        val gap = DensityUtils.dp2px(8, parent.context)
        outRect.left = if (position == 0) edge else gap
        // With a single item, position 0 is also the last, so it gets 16dp on both sides.
        outRect.right = if (position == count - 1) edge else 0
    }
}

/*
 * Gives list items a top margin based on their adapter view type. Most types get itemSpacing (10
 * dp), type 22 gets 6 dp, and the types listed in isExcludedViewType keep the offsets passed in.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DensityUtils as DimensionExtension

class RecommendDecoration : RecyclerView.ItemDecoration() {

    private val itemSpacing = DensityUtils.dip2px(BTApp.getContext(), 10) // 10为自定义的间距值

    /**
     * 是否不做处理
     */
    private fun isExcludedViewType(viewType: Int): Boolean {
        return viewType == 0 || viewType == 1001 || viewType == 1002 || viewType == 1003 || viewType == 2001
                || viewType == 91 || viewType == 92
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // itemCount holds the adapter, not a count; if it is null, no offset is set.
        val itemCount = parent.adapter

        val position = parent.getChildAdapterPosition(view)

        itemCount?.run {
            val viewtype = getItemViewType(position)

            val spacing = itemSpacing

            // 在这里设置Item的间距
            if (isExcludedViewType(viewtype)) {
                // Returning from run leaves outRect untouched, so excluded types get no offset set
                // here.
                return@run
            } else {
                outRect.set(
                    0, if (viewtype == 22)
                        DimensionExtension.dpToPx(6) else spacing, 0, 0
                )
            }
        }
    }
}

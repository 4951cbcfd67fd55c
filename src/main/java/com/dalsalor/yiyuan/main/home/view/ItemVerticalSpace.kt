/*
 * Adds a fixed 10dp top offset to every item of a vertical list except the first.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 纵向列表的项间距：除第一项外，每项上方留 10dp。
 */
class ItemVerticalSpace : RecyclerView.ItemDecoration() {

    /**
     * The value is converted to pixels once, through the application context, when the decoration
     * is created.
     */
    private val itemSpacing = DensityUtils.dip2px(BTApp.getContext(), 10)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and NO_POSITION (-1) both get no top offset.
        outRect.set(0, if (position > 0) itemSpacing else 0, 0, 0)
    }
}

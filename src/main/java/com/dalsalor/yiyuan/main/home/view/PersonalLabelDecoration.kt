/*
 * Adds spacing to the right of every label in a horizontal list except the last, so labels are
 * separated only between each other.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向标签列表：相邻两项之间留 spacing 像素，末项之后不留
 */
class PersonalLabelDecoration(@Px private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Example with 4 items and spacing 6: positions 0 to 2 get 6, and position 3 gets 0.
        // NO_POSITION also gets 0.
        outRect.set(0, 0, if (position != RecyclerView.NO_POSITION && position < last) spacing else 0, 0)
    }
}

/*
 * Insets every RecyclerView row by the given left and right values and adds space below each row
 * except the last.
 */
package com.dalsalor.yiyuan.main.user.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 小号列表：左右留白，行与行之间留 space，最后一行下方不留
 */
class AccountSelectDecoration(private val left: Int, private val right: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 3 items, rows 0 and 1 get space and row 2 gets 0; a view with position -1 or a
        // missing adapter (count 0) also gets no bottom gap.
        outRect.set(left, 0, right, if (position in 0 until count - 1) space else 0)
    }
}

/*
 * Spaces images in a three-column grid. horizontalSpacing goes to the right of each item except
 * the last column and the last item. verticalSpacing goes above each row but the first.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

class PersonalReplyImageDecoration : RecyclerView.ItemDecoration() {

    @Px
    var horizontalSpacing = 0

    @Px
    var verticalSpacing = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter
        adapter?.run {
            val itemPosition = parent.getChildAdapterPosition(view)
            val spanCount = 3
            // column is 0 for the last column; with 5 items, positions 0 and 1 get right spacing,
            // 2 gets none, 3 gets top and right, and 4 gets top only.
            val column = (itemPosition + 1) % spanCount
            if (column == 0 && itemPosition < spanCount) {
                outRect.set(0, 0, 0, 0)
            } else if ((itemPosition + 1) == itemCount) {
                outRect.set(0, if (itemPosition < spanCount) 0 else verticalSpacing, 0, 0)
            } else {
                if (itemPosition < spanCount) outRect.set(0, 0, horizontalSpacing, 0)
                else {
                    if (column == 0) outRect.set(0, verticalSpacing, 0, 0)
                    else outRect.set(0, verticalSpacing, horizontalSpacing, 0)
                }
            }
        }
    }
}

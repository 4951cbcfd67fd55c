package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils

class NimImageListDecoration(span: Int): RecyclerView.ItemDecoration() {

    var spanCount: Int = span
    var imageCount: Int = 0

    /**
     * Every item gets 3dp left and 5dp top. An ImageView whose position + 1 is a multiple of
     * spanCount (the last column) also gets 3dp right.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter
        adapter?.run {
            if (parent.getChildAdapterPosition(view) <= itemCount - 1) {
                if (view is ImageView) {
                    // imageCount is taken from the adapter position, so repeated layout passes give
                    // the same result. spanCount must be nonzero, or the modulo throws.
                    imageCount = parent.getChildAdapterPosition(view) + 1
                    if (imageCount % spanCount == 0 && imageCount != 0) {
                        outRect.set(
                            DensityUtils.dp(3, parent.context),
                            DensityUtils.dp(5, parent.context),
                            DensityUtils.dp(3, parent.context),
                            0)
                    } else {
                        outRect.set(
                            DensityUtils.dp(3, parent.context),
                            DensityUtils.dp(5, parent.context),
                            0,
                            0)
                    }
                } else {
                    outRect.set(
                        DensityUtils.dp(3, parent.context),
                        DensityUtils.dp(5, parent.context),
                        0,
                        0)
                }
            }
        }
    }
}

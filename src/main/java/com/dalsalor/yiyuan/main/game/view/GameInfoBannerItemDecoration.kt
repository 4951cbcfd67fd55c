/*
 * Gives each item of a horizontal banner list its left and right offsets from its adapter
 * position, using pixel sizes converted once from dp when the decoration is built.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 游戏详情轮播的横向间距：首项左边 14dp，项间 8dp，末项右边 14dp
 */
class GameInfoBannerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val edge = DensityUtils.dp(context, 14)
    private val space = DensityUtils.dp(context, 8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) edge else 0
        // With a single item, position 0 is also the last one, so that item gets edge on both
        // sides.
        outRect.right = if (position == state.itemCount - 1) edge else space
    }
}

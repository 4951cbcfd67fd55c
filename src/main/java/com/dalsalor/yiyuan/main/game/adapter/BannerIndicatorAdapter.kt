/*
 * Draws a row of thin bar indicators, each a bare View of 16 by 2 dp whose background reacts to
 * the view's selected state. Callers set count and selectedPosition; assigning them notifies
 * nothing, so the list must be refreshed afterwards.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.utils.DensityUtils

class BannerIndicatorAdapter : RecyclerView.Adapter<BannerIndicatorAdapter.Holder>() {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    var count: Int = 0

    /**
     * Null leaves every bar unselected.
     */
    var selectedPosition: Int? = null

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemView.isSelected = position == selectedPosition
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // With count 3, bars 0 and 1 get an 8 dp end margin and bar 2 gets none, so no gap
            // trails the row.
            it.marginEnd = DensityUtils.dp2px(holder.itemView.context, if (position == itemCount - 1) 0 else 8)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context: Context = parent.context
        return Holder(
            View(context).apply {
                background = AppCompatResources.getDrawable(context, R.drawable.indicator_bg)
                layoutParams = ViewGroup.MarginLayoutParams(DensityUtils.dp2px(context, 16), DensityUtils.dp2px(context, 2))
            }
        )
    }

    override fun getItemCount() = count
}

/*
 * Draws one dot per banner page, at full opacity for the selected one and 40% for the rest.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemCommunityBannerIndicatorBinding

/** 轮播图指示器，每项一个点，true 为选中 */
class BannerIndicatorAdapter(private val items: MutableList<Boolean>) :
    RecyclerView.Adapter<BannerIndicatorAdapter.Holder>() {

    class Holder(val binding: ItemCommunityBannerIndicatorBinding) : RecyclerView.ViewHolder(binding.root)

    fun selectPosition(position: Int) {
        for (i in items.indices) {
            // Exactly one flag ends true for an in-range position. An out-of-range position leaves
            // every dot dimmed.
            items[i] = i == position
        }
        /**
         * Any dot may have changed, so the whole list is redrawn.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemCommunityBannerIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.vIndicator.alpha = if (items[position]) 1f else 0.4f
    }
}

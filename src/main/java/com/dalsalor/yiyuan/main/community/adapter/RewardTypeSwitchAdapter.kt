/*
 * Shows reward types as a single-choice list. The items list and selectedPosition are shared by
 * every method. setData replaces the list, selects the first entry and reports it through
 * onItemClick, so the callback must be set before setData to see that first report. A tap moves
 * the selection, rebinds the old and new rows, and reports the tapped bean. getSelectedItem reads
 * the current choice.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.databinding.ItemRewardTypeSwitchLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.RewardTypeSwitchViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent

class RewardTypeSwitchAdapter : RecyclerView.Adapter<RewardTypeSwitchViewHolder>() {

    private val items = mutableListOf<RewardTypeBean>()
    /**
     * Stays 0 even when items is empty; getSelectedItem then returns null.
     */
    private var selectedPosition = 0
    var onItemClick: ((bean : RewardTypeBean)->Unit)? = null

    override fun onBindViewHolder(holder: RewardTypeSwitchViewHolder, position: Int) {
        val item = items[position]
        holder.bind(selectedPosition == position, item)
        holder.itemView.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            val oldPosition = selectedPosition
            // The position is read at tap time instead of using the bind-time position, since rows
            // may have moved. Tapping row 2 while row 0 is selected sets it to 2 and rebinds rows
            // 0 and 2.
            val newPosition = holder.layoutPosition
            // Tapping the selected row neither rebinds nor calls back.
            if(oldPosition == newPosition) return@setOnClickListener
            selectedPosition = newPosition
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
            // item is the bean captured when this row was bound.
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardTypeSwitchViewHolder {
        val binding = ItemRewardTypeSwitchLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RewardTypeSwitchViewHolder(binding)
    }

    fun getSelectedItem() = items.getOrNull(selectedPosition)

    override fun getItemCount() = items.size

    fun setData(list: List<RewardTypeBean>) {
        items.clear()
        items.addAll(list)
        selectedPosition = 0
        // On an empty list nothing is reported. Otherwise the callback runs before
        // notifyDataSetChanged rebinds the rows.
        items.getOrNull(selectedPosition)?.let { onItemClick?.invoke(it) }
        notifyDataSetChanged()
    }
}

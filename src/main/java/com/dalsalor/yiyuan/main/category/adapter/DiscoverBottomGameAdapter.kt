/*
 * Shows GameTagBean entries from a fixed list in one layout, capped at four rows. Each row is
 * bound through DiscoverBottomGameViewHolder and flushed with executePendingBindings, so it shows
 * its data before layout.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomGameBinding
import com.dalsalor.yiyuan.main.category.adapter.viewHolder.DiscoverBottomGameViewHolder

/**
 * desc:发现-适配器
 */
class DiscoverBottomGameAdapter(private val dataList: List<Any>) :
    RecyclerView.Adapter<DiscoverBottomGameViewHolder>() {

    override fun onBindViewHolder(holder: DiscoverBottomGameViewHolder, position: Int) {
        val item = dataList[position]
        // Items that are not GameTagBean are not bound, so a recycled holder keeps its previous
        // content.
        when (item) {
            is GameTagBean -> {
                holder.bind(item)
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoverBottomGameViewHolder {
        val binding: LayoutDiscoverBottomGameBinding =
            LayoutDiscoverBottomGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscoverBottomGameViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With 3 entries this returns 3, and with 9 it returns 4. Only indices 0 to 3 are ever
        // bound.
        return if (dataList.size < 4) {
            dataList.size
        } else 4
    }

}

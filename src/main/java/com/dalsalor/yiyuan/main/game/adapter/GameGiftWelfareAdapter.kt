/*
 * Shows a list of gift welfare items in a RecyclerView, one row per element of the list passed at
 * construction. Each row inflates its own item layout, and binding hands the row's item and the
 * single shared listener to the view holder.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.databinding.LayoutGameGiftItemBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameGiftViewHolder

import listener.GiftWelfareListener

class GameGiftWelfareAdapter(
    private var dataList: ArrayList<GiftWelfareBean>,
    var listener: GiftWelfareListener
) : RecyclerView.Adapter<GameGiftViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }


    override fun onBindViewHolder(holder: GameGiftViewHolder, position: Int) {
        holder.bind(dataList[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameGiftViewHolder {
        // attachToParent is false because the RecyclerView adds the row view to its parent itself.
        return GameGiftViewHolder(
            LayoutGameGiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}

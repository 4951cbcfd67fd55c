/*
 * Binds GameRechargeBean entries into recharge rows through the LoadAdapter base, which drives
 * createItemHolder, bindItemHolder and getCount.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameRechargeBean
import com.dalsalor.yiyuan.databinding.ItemRechargeGameBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.PlayGameRechargeViewHolder

class PlayGameRechargeAdapter(val data: List<GameRechargeBean>) :
    LoadAdapter<RecyclerView.ViewHolder>() {


    override fun bindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlayGameRechargeViewHolder).binding.setRecharge(data[position])
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRechargeGameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlayGameRechargeViewHolder(binding)
    }

    /**
     * The count comes straight from the list given at construction, and this adapter never changes
     * that list.
     */
    override fun getCount() = data.size
}

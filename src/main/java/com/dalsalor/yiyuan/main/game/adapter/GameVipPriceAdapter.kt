/*
 * Binds each VIP price row through data binding, passing that row's entry, which may be null, and
 * a selected flag that is true only at position 0.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.ItemVipPriceBinding

/**
 * 会员价表：第 0 行为表头（等级 / 价格），以表头样式显示
 */
class GameVipPriceAdapter(private val vipList: ArrayList<GameInfoResult.DataBean.VipListBean?>) :
    RecyclerView.Adapter<GameVipPriceAdapter.Holder>() {

    class Holder(val binding: ItemVipPriceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemVipPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVipSelected(position == 0)
        holder.binding.setVipListBean(vipList[position])
        // Applies the bound values now instead of on the next frame, so a recycled row never shows
        // its old entry.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = vipList.size
}

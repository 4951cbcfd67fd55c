/*
 * Binds each reserve-gift entry into an inflated row, setting its text and loading its icon with
 * Glide; the list is read as given and never changed.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.ItemGiftContentBinding

/**
 * 游戏详情的预约礼包内容（图标 + 文字），三列
 */
class GiftContentAdapter(private val list: List<GameInfoResult.DataBean.GameReserveGiftInfo.ContentExtend>) :
    RecyclerView.Adapter<GiftContentAdapter.Holder>() {

    class Holder(val binding: ItemGiftContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemGiftContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        // A null content clears the text, so a recycled row does not keep the previous item's
        // words.
        holder.binding.tvContent.text = item.content ?: ""
        // Glide tied to the ImageView replaces any earlier request on the same view, so a late
        // image for a recycled row is not shown.
        Glide.with(holder.binding.ivIcon).load(item.icon).into(holder.binding.ivIcon)
    }

    override fun getItemCount(): Int = list.size
}

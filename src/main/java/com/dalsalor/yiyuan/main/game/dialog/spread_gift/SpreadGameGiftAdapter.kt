/*
 * Shows promotion gifts as rows, each with a title and an icon loaded through the loadImage
 * extension; items come from submitList and are diffed with DIFF.
 */
package com.dalsalor.yiyuan.main.game.dialog.spread_gift

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.databinding.ItemSpreadGameGiftBinding
import com.dalsalor.yiyuan.utils.extension.loadImage

/**
 * 推广游戏弹窗里的礼包（图标 + 名称）
 */
class SpreadGameGiftAdapter : ListAdapter<GiftWelfareBean, SpreadGameGiftAdapter.Holder>(DIFF) {

    class Holder(val binding: ItemSpreadGameGiftBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemSpreadGameGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // A null gift name clears the title rather than leaving a recycled row's text.
        holder.binding.giftTitle.text = item.giftName ?: ""
        holder.binding.giftImage.loadImage(item.giftIcon)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<GiftWelfareBean>() {
            // Identity is by reference, so submitting fresh objects with equal values counts as
            // removing every old item and inserting new ones; only the same instance is compared
            // by name and icon.
            override fun areItemsTheSame(oldItem: GiftWelfareBean, newItem: GiftWelfareBean) = oldItem === newItem

            override fun areContentsTheSame(oldItem: GiftWelfareBean, newItem: GiftWelfareBean) =
                oldItem.giftName == newItem.giftName && oldItem.giftIcon == newItem.giftIcon
        }
    }
}

/*
 * Enables a gift cell only when the gift can be received and forwards a tap to the listener; the
 * bound bean's status is checked again at tap time before reporting.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.databinding.LayoutGameGiftItemBinding

import listener.GiftWelfareListener

/**
 * 游戏详情的礼包福利；receiveStatus 为 1 时可领取
 */
class GameGiftViewHolder(val binding: LayoutGameGiftItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: GiftWelfareBean, listener: GiftWelfareListener) {
        binding.root.isEnabled = bean.receiveStatus == 1
        binding.root.setOnClickListener {
            if (bean.receiveStatus == 1) listener.onReceive(bean)
        }
    }
}

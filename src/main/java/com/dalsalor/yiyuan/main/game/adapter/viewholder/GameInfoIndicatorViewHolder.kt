/*
 * Binds one banner section indicator from its bean, shows it as selected from the bean's flag, and
 * reports taps to the listener with the same bean.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean
import com.dalsalor.yiyuan.databinding.LayoutGameinfoBannerIndicatorBinding

import listener.IndicatorClickListener

/**
 * 游戏详情轮播的分段指示（视频/截图等）
 */
class GameInfoIndicatorViewHolder(val binding: LayoutGameinfoBannerIndicatorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(indicatorBean: GameInfoIndicatorBean, listener: IndicatorClickListener) {
        binding.setIndicatorData(indicatorBean)
        // The flag is read once at bind, so a later change needs a rebind.
        binding.rootLayout.isSelected = indicatorBean.selected
        binding.rootLayout.setOnClickListener { listener.onIndicatorClicked(indicatorBean) }
    }
}

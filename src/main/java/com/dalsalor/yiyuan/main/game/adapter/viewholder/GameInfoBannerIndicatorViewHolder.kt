/*
 * Toggles the selected state of one banner dot, which drives any state_selected drawables in its
 * layout.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.LayoutGameInfoIndeicatorBinding

/**
 * 轮播指示点
 */
class GameInfoBannerIndicatorViewHolder(val binding: LayoutGameInfoIndeicatorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setSelectedState(selected: Boolean) {
        binding.root.isSelected = selected
    }
}

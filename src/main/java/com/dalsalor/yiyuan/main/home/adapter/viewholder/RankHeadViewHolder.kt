/*
 * Header holder whose setTips writes the string into the layout's data-binding tips variable.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.LayoutRankHeadTipsBinding

class RankHeadViewHolder(var binding: LayoutRankHeadTipsBinding): RecyclerView.ViewHolder(binding.root) {
    fun setTips(tips: String) {
        binding.tips = tips
    }
}

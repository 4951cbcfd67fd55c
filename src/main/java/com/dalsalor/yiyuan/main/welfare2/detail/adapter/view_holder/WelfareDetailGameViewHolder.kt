/*
 * Binds a game item: its title, icon loaded through loadImage, game name, and two tags. Tag
 * visibility follows the rebate and quickly flags on every bind, so a recycled holder never keeps
 * an earlier item's tags.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailGameBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailGameBinding
import com.dalsalor.yiyuan.utils.extension.loadImage

class WelfareDetailGameViewHolder(val binding: ItemWelfareDetailGameBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: WelfareDetailGameBean) {
        // 游戏标题
        binding.tvGameTitle.text = data.title

        // 折扣游戏标记
        binding.tvRebateTag.isVisible = data.rebate

        // 极速游戏标记
        binding.tvQuicklyTag.isVisible = data.quickly

        // 游戏图标
        binding.ivGameIcon.loadImage(data.gameIcon)

        // 游戏名字
        binding.tvGameName.text = data.gameName
    }
}

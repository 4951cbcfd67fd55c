/*
 * Binds one reward option cell, sizing it to a third of the usable screen width and marking it as
 * selected or not.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.community.RewardTypeBean
import com.dalsalor.yiyuan.databinding.ItemRewardTypeSwitchLayoutBinding
import com.dalsalor.yiyuan.utils.ScreenUtils
import com.dalsalor.yiyuan.utils.DensityUtils

class RewardTypeSwitchViewHolder(
    val binding: ItemRewardTypeSwitchLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The width is computed once per holder from the application context; at 1080px and density 3
     * it is (1080 - 96 - 36) / 3 = 316px.
     */
    private val screenWidth = ScreenUtils.getScreenWidth(BTApp.getContext())
    // Three items per row with 16dp side padding and 12dp of total spacing
    private val itemWidth = (screenWidth - DensityUtils.dpToPx(16) * 2 - DensityUtils.dpToPx(12)) / 3f

    fun bind(isSelected: Boolean, bean: RewardTypeBean) {
        BaseExpandFun.setWidth(binding.root, itemWidth.toInt())
        binding.text.text = "x${bean.coinValue}"
        // Both the text and the root carry the selected flag, so state-based drawables on each
        // switch together.
        binding.text.isSelected = isSelected
        binding.root.isSelected = isSelected
    }
}

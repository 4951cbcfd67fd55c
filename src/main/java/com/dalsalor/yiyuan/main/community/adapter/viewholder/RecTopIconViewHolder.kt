/*
 * Binds a horizontal row of top topic icons into a list item: each bind attaches a new
 * HeadTopicAdapter, spaces the icons so four fit across the screen, and shows an indicator header
 * only when there are more icons than fit.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.databinding.ItemRecTopIconListBinding
import com.dalsalor.yiyuan.main.chat.adapter.HeadTopicAdapter
import com.dalsalor.yiyuan.main.home.view.TopicDecoration
import com.dalsalor.yiyuan.utils.ScreenUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.initLinearLayout

class RecTopIconViewHolder(
    val binding: ItemRecTopIconListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTopIcons(recTopIconBeans: List<TopIconBean>) {
        val adapter = HeadTopicAdapter(data = recTopIconBeans)

        binding.rvTopList.initLinearLayout(horizontal = true)
        binding.rvTopList.adapter = adapter

        val context = binding.root.context
        val screenWidth = ScreenUtils.getScreenWidth(context)
        // Spread four 67dp icons over the width left after 28dp of padding
        val itemMargin = (screenWidth - DensityUtils.dpToPx(28, context) - DensityUtils.dpToPx(67, context) * 4) / 5
        // The decoration is added only once per RecyclerView, so a rebound holder does not stack
        // margins. For example, a 1080px screen at density 3 gives (1080 - 84 - 804) / 5 ≈ 38px,
        // and that first positive margin stays even if a later bind computes a different one.
        if (itemMargin > 0 && binding.rvTopList.itemDecorationCount == 0) {
            binding.rvTopList.addItemDecoration(TopicDecoration(itemMargin))
        }
        if (recTopIconBeans.size > 4) {
            binding.setIndicatorVisible(true)
            adapter.setHeaderView(binding.viewIndicator)
        } else {
            binding.setIndicatorVisible(false)
        }
    }
}

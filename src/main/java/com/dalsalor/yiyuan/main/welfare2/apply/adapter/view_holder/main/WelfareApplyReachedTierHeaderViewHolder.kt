/*
 * Header row for the reached-tier section. bindData applies nothing from its bean, so the heading
 * comes from the item layout alone.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierHeaderBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyReachedTierHeaderBinding

class WelfareApplyReachedTierHeaderViewHolder(
    private val binding: ItemWelfareApplyReachedTierHeaderBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: WelfareApplyReachedTierHeaderBean) {}
}

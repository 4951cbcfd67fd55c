/*
 * Shows the title row of the welfare application list; bind copies the bean's title into tvTitle
 * and may run again each time the holder is recycled.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyTitleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyTitleBinding

/**
 * 标题 ViewHolder
 */
class WelfareApplyTitleViewHolder(
    private val binding: ItemWelfareApplyTitleBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: WelfareApplyTitleBean) {
        binding.tvTitle.text = data.title
    }

}

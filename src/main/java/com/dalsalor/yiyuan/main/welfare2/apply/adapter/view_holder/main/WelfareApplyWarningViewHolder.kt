/*
 * Shows a warning row in the welfare application list; each bind replaces tvWarning's text with
 * the bean's warning, so a recycled holder shows only its latest item.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyWarningBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyWarningBinding

/**
 * 警告 ViewHolder
 */
class WelfareApplyWarningViewHolder(
    private val binding: ItemWelfareApplyWarningBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: WelfareApplyWarningBean) {
        binding.tvWarning.text = data.warning
    }

}

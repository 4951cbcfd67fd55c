/*
 * Shows a sub-account's nickname and reports taps on the content area with that account.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareSubAccountBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyAccountSelectBinding

/**
 * 小号选择的一行：点击即选中该小号
 */
class WelfareApplyAccountSelectViewHolder(
    private val binding: ItemWelfareApplyAccountSelectBinding,
    private val onAccountSelect: (WelfareSubAccountBean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WelfareSubAccountBean) {
        binding.accountNameText.text = item.nickName
        // The listener is set again on each bind, so a recycled row reports the account it shows
        // now.
        binding.contentLayout.setOnClickListener { onAccountSelect(item) }
    }
}

/*
 * Marks a role row as selected or not and reports taps with that role.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareAccountRoleBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyRoleSelectBinding

/**
 * 角色选择的一行：选中的角色高亮，点击即选中
 */
class WelfareApplyRoleSelectViewHolder(
    private val binding: ItemWelfareApplyRoleSelectBinding,
    private val onRoleSelect: (WelfareAccountRoleBean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(role: WelfareAccountRoleBean, isSelect: Boolean) {
        // Set on every bind, so a recycled row drops the highlight of the role it showed before.
        binding.root.isSelected = isSelect
        binding.root.setOnClickListener { onRoleSelect(role) }
    }
}

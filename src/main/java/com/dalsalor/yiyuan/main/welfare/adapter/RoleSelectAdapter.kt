/*
 * Inflates item_role_select through the base adapter, and convert sets each RoleBean on the row's
 * data binding.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.welfare.RoleBean
import com.dalsalor.yiyuan.databinding.ItemRoleSelectBinding

/**
 * 选择角色：角色名与选中状态
 */
class RoleSelectAdapter(data: MutableList<RoleBean>) :
    BaseQuickAdapter<RoleBean, BaseDataBindingHolder<ItemRoleSelectBinding>>(R.layout.item_role_select, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRoleSelectBinding>, item: RoleBean) {
        // If the holder has no data binding, the row is left unbound.
        val binding = holder.dataBinding ?: return
        binding.setRole(item)
        // Applies the binding now, so a reused row doesn't show the previous role for a frame.
        binding.executePendingBindings()
    }
}

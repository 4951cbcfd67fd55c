/*
 * Binds each GameAccountsBean into the item_role_name data-binding layout together with its
 * isSelect flag. Selection is read only from the bean, so changing the choice means updating the
 * beans and notifying the adapter.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.databinding.ItemRoleNameBinding

/**
 * 群昵称设置页的游戏角色列表（单选，选中的角色名填入昵称）
 */
class AccountRoleAdapter(data: MutableList<GameAccountsBean>) :
    BaseQuickAdapter<GameAccountsBean, BaseDataBindingHolder<ItemRoleNameBinding>>(R.layout.item_role_name, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRoleNameBinding>, item: GameAccountsBean) {
        // A holder without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.setAccount(item)
        binding.setSelect(item.isSelect)
        // Applies the bindings now, so a recycled row does not show the previous account for a
        // frame.
        binding.executePendingBindings()
    }
}

/*
 * Binds each sub-account bean to an item layout through data binding; the layout decides how the
 * name and selected state appear.
 */
package com.dalsalor.yiyuan.main.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.voucher.SmallAccountBean
import com.dalsalor.yiyuan.databinding.ItemAccountSelectBinding

/**
 * 选择小号：小号昵称与选中状态
 */
class AccountSelectAdapter(data: MutableList<SmallAccountBean>) :
    BaseQuickAdapter<SmallAccountBean, BaseDataBindingHolder<ItemAccountSelectBinding>>(R.layout.item_account_select, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemAccountSelectBinding>, item: SmallAccountBean) {
        // A holder without data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.setAccount(item)
        // Applies the binding at once, so a recycled row does not show the previous item until the
        // next frame.
        binding.executePendingBindings()
    }
}

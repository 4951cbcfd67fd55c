/*
 * Binds each MuteTimeBean to one row, showing its name and marking the row selected or normal from
 * the bean's isSelect flag. The adapter only reads that flag, so callers change the selection by
 * updating the beans and refreshing.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.databinding.ItemMuteTimeBinding

/**
 * 禁言时长列表，选中的一项高亮
 */
class MuteTimeAdapter(data: MutableList<MuteTimeBean>) :
    BaseQuickAdapter<MuteTimeBean, BaseDataBindingHolder<ItemMuteTimeBinding>>(R.layout.item_mute_time, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemMuteTimeBinding>, item: MuteTimeBean) {
        // A holder without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        binding.tvTime.text = item.name
        binding.tvTime.isSelected = item.isSelect
        binding.tvTime.setTextColor(if (item.isSelect) SELECTED_COLOR else NORMAL_COLOR)
    }

    companion object {
        private const val SELECTED_COLOR = 0xFFFF7A00.toInt()
        private const val NORMAL_COLOR = 0xFF333333.toInt()
    }
}

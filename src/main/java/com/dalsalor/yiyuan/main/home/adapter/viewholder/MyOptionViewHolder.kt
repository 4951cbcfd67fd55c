/*
 * Binds one option bean and applies it at once, so a recycled cell shows the new option before it
 * is drawn.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.init.OptionBean
import com.dalsalor.yiyuan.databinding.ItemMyOptionBinding

/**
 * 功能选项：图标与名称
 */
class MyOptionViewHolder(val binding: ItemMyOptionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: OptionBean) {
        binding.setOption(item)
        binding.executePendingBindings()
    }
}

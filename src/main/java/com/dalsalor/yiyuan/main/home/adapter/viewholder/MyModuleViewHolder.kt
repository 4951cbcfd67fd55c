/*
 * Shows one module as a nested grid whose adapter is built from the module's option list.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.init.MyOptionsBean
import com.dalsalor.yiyuan.databinding.ItemMyModuleBinding
import com.dalsalor.yiyuan.main.home.adapter.MyOptionAdapter

/**
 * 功能模块：模块内的选项按每行 4 个排列
 */
class MyModuleViewHolder(val binding: ItemMyModuleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: MyOptionsBean) {
        // A new layout manager and adapter are set on every bind, replacing the previous module's
        // options.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.recyclerView.adapter = MyOptionAdapter(item.optionList)
    }
}

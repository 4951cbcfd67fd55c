/*
 * Holds the layout for a plain text item and, on each bind, puts the bean's content into its
 * single text view.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.welfare2.WelfareDetailContentBean
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailContentBinding

class WelfareDetailContentViewHolder(
    val binding: ItemWelfareDetailContentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: WelfareDetailContentBean) {
        binding.tvContent.text = data.content
    }
}

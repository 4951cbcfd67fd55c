/*
 * Binds a section title row in the tag list. The icon switches between the welfare and hot
 * drawables according to isWelfare, and the title comes from the bean.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.category.GameTagTitleBean
import com.dalsalor.yiyuan.databinding.ItemClassifyTagTitleBinding
import com.yuewan.webgame.R

class ClassifyTagTitleViewHolder(val binding: ItemClassifyTagTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: GameTagTitleBean) {
        binding.icon.setImageResource(
            if (data.isWelfare) R.drawable.ic_classify_tag_welfare else R.drawable.ic_classify_tag_hot
        )
        binding.title.setText(data.title)
    }

}

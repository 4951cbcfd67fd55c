/*
 * Holds a welfare section title row, handing each GameWefareDescBean to its data-binding layout
 * for display.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameWefareDescBean
import com.dalsalor.yiyuan.databinding.LayoutWefareTitleItemBinding

class VersionTitleViewHolder(private val binding: LayoutWefareTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindDesc(desc: GameWefareDescBean) {
        binding.setDesc(desc)
    }
}

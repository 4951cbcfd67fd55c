/*
 * Holds one single-item welfare row, passing each GameWefareDescBean to the data-binding layout,
 * which renders its fields.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameWefareDescBean
import com.dalsalor.yiyuan.databinding.LayoutWefareOddNumberItemBinding

class VersionDefaultViewHolder(private val binding: LayoutWefareOddNumberItemBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bindDesc(desc: GameWefareDescBean) {
        binding.setDesc(desc)
    }
}

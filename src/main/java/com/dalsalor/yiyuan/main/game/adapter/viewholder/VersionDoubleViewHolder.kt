/*
 * Holds one double-item welfare row, whose data-binding layout renders the GameWefareDescBean
 * given to bindDesc.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.GameWefareDescBean
import com.dalsalor.yiyuan.databinding.LayoutWefareDoubleItemBinding

class VersionDoubleViewHolder(private val binding: LayoutWefareDoubleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindDesc(desc: GameWefareDescBean) {
        binding.setDesc(desc)

    }
}

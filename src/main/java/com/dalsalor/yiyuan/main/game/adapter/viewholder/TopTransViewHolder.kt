/*
 * Binds one DownUserInfo row: the binding variable receives the bean, and Glide loads its headImg
 * into ivHead.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.DownUserInfo
import com.dalsalor.yiyuan.databinding.LayoutTransRecyclerViewItemBinding
import com.bumptech.glide.Glide

class TopTransViewHolder(var binding: LayoutTransRecyclerViewItemBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(bean: DownUserInfo) {
        binding.bean = bean
        Glide.with(binding.root.context).load(bean.headImg).into(binding.ivHead)
    }
}

package com.dalsalor.yiyuan.dialog.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.ItemEditTopCommunityBinding

/**
 * 编辑置顶论坛弹框：已置顶论坛列表，点击条目回调位置（取消置顶）
 */
class EditTopCommunityAdapter(
    list: MutableList<TopCommunityBean>,
    private val onItemClick: (Int) -> Unit
) : BaseQuickAdapter<TopCommunityBean, BaseViewHolder>(R.layout.item_edit_top_community, list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemEditTopCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding.root)
    }

    override fun convert(holder: BaseViewHolder, item: TopCommunityBean) {
        val binding = DataBindingUtil.getBinding<ItemEditTopCommunityBinding>(holder.itemView) ?: return
        binding.setCommunity(item)
        binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}

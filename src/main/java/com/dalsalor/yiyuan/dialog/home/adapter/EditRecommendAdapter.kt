package com.dalsalor.yiyuan.dialog.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.ItemEditRecommendCommunityBinding

/**
 * 编辑置顶论坛弹框：推荐论坛列表，点击条目回调位置（加入置顶）
 */
class EditRecommendAdapter(
    list: MutableList<TopCommunityBean>,
    private val onItemClick: (Int) -> Unit
) : BaseQuickAdapter<TopCommunityBean, BaseViewHolder>(R.layout.item_edit_recommend_community, list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemEditRecommendCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding.root)
    }

    override fun convert(holder: BaseViewHolder, item: TopCommunityBean) {
        val binding = DataBindingUtil.getBinding<ItemEditRecommendCommunityBinding>(holder.itemView) ?: return
        binding.setCommunity(item)
        binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }
}

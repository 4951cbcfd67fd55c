/*
 * Shows the total reply count in a single text row.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.databinding.ItemCommunityReplyFloorTextLayoutBinding

class CommunityReplyFloorTextViewHolder(private val binding: ItemCommunityReplyFloorTextLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * 设置共多少条回复
     */
    fun setReplyCount(numStr: String) {
        // numStr goes in unchanged, so "12" shows as 共12条回复>.
        binding.tvContent.text = "共" + numStr + "条回复>"
    }
}

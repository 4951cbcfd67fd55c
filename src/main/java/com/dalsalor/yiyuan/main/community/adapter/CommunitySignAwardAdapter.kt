/*
 * Displays community sign-in award items in a ListAdapter, which uses CommonDiffCallback to work
 * out list changes. Every holder is created with the adapter's communityId and communityType, and
 * binding simply passes the item at that position to the holder.
 */
package com.dalsalor.yiyuan.main.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.databinding.ItemCommunitySignAwardBinding
import com.dalsalor.yiyuan.main.community.adapter.viewholder.CommunitySignAwardViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class CommunitySignAwardAdapter(
    private val communityId: Int,
    private val communityType: Int
) : ListAdapter<CommunitySignAwardBean, CommunitySignAwardViewHolder>(
    CommonDiffCallback()
) {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunitySignAwardViewHolder {
        val binding = ItemCommunitySignAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunitySignAwardViewHolder(binding, communityId, communityType)
    }

    override fun onBindViewHolder(holder: CommunitySignAwardViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    override fun getItemViewType(position: Int): Int {
        // Items with a null getGiftVo get view type 0 and the rest get 1. onCreateViewHolder
        // ignores viewType, so both types use the same layout and holder, but the two types are
        // recycled in separate pools.
        return if (getItem(position).getGiftVo == null) 0 else 1
    }
}

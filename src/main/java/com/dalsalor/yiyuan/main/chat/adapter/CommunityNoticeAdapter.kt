/*
 * Lists community notices, one data-bound row per CommunityNotice, in the order of data.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.CommunityNotice
import com.dalsalor.yiyuan.databinding.ItemCommunityNoticeBinding

/**
 * 社区公告列表；commentBean 为所在圈子的信息。
 */
class CommunityNoticeAdapter(
    private val commentBean: SwapCommentBean?,
    private val data: List<CommunityNotice>
) : RecyclerView.Adapter<CommunityNoticeAdapter.Holder>() {

    class Holder(val binding: ItemCommunityNoticeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each row is inflated from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        ItemCommunityNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setNotice(data[position])
        /**
         * Applies the binding immediately, so a recycled row never shows the previous notice.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size
}

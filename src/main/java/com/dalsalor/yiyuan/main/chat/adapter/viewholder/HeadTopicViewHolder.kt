/*
 * Binds one top icon of the community header through data binding.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.SwapCommentBean
import com.dalsalor.yiyuan.bean.chart.community.TopIconBean
import com.dalsalor.yiyuan.databinding.ItemChatCommunityTopBinding

/**
 * 社区顶部图标项；commentBean 为所在圈子的信息，fixedWidth 时宽度已由 adapter 固定。
 */
class HeadTopicViewHolder(
    private val commentBean: SwapCommentBean?,
    val binding: ItemChatCommunityTopBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: TopIconBean, fixedWidth: Boolean) {
        binding.setTopIcon(bean)
        // Flushes the binding now, so the icon is set during this bind instead of on the next
        // frame, and a recycled row does not show its old icon.
        binding.executePendingBindings()
    }
}

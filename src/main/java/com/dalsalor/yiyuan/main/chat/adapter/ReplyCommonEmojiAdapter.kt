/*
 * Backs a RecyclerView list of online emoji entries, one LayoutReplyCommonEmojiItemBinding row per
 * list element, with the holder doing the per-row work.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.LayoutReplyCommonEmojiItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyCommonEmojiModelItemViewHolder
import listener.EmojiItemListener

class ReplyCommonEmojiAdapter(
    private var dataList: List<OnLineEmojiDetailBean>,
    private var mListener: EmojiItemListener?
) : RecyclerView.Adapter<ReplyCommonEmojiModelItemViewHolder>() {
    override fun onBindViewHolder(holder: ReplyCommonEmojiModelItemViewHolder, position: Int) {
        // The holder gets the whole list plus the position rather than one item, so it selects its
        // own entry; a null listener is passed through unchanged.
        holder.bind(dataList, position, mListener)
        // Forces the pending data-binding updates now instead of on the next frame, so a recycled
        // row never shows the previous entry's values.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReplyCommonEmojiModelItemViewHolder {
        val binding = LayoutReplyCommonEmojiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReplyCommonEmojiModelItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}

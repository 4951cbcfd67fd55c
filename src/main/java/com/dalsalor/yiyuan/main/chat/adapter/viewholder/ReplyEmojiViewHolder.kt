package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList
import com.dalsalor.yiyuan.databinding.NimItemReplyEmojiBinding

/**
 * One emoji reply under a message: the emoji and how many replied with it.
 */
class ReplyEmojiViewHolder(val binding: NimItemReplyEmojiBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ReplyOfMessageList, color: Int?) {
        Glide.with(binding.ivEmoji).load(item.emojiCommonUrl).into(binding.ivEmoji)
        binding.tvCount.text = item.replyNum.toString()
        // A theme color tints the count; null keeps the default text color.
        color?.let { binding.tvCount.setTextColor(ColorStateList.valueOf(it)) }
    }
}

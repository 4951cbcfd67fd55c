package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimItemReplyLoadEmojiBinding

/**
 * "More" entry of the reply emoji row. The adapter sets its click and background.
 */
class ReplyLoadMoreEmojiViewHolder(val binding: NimItemReplyLoadEmojiBinding) : RecyclerView.ViewHolder(binding.root)

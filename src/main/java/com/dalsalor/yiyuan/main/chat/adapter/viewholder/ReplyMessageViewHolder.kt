package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.NimItemTopicReplyMessageBinding

/**
 * "Reply" entry of the reply emoji row. The adapter sets its click and background.
 */
class ReplyMessageViewHolder(val binding: NimItemTopicReplyMessageBinding) : RecyclerView.ViewHolder(binding.root)

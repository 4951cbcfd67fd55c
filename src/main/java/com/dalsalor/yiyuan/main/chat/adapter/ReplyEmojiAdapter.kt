/*
 * Shows the reply-emoji strip under one IM message. data is filtered into visibleItems, and each
 * item's itemType picks one of four row holders; taps go to the EmojiClickListener. Row
 * backgrounds depend on the optional theme color or, without one, on the message's direction and
 * attachment. getItemCount, getItemViewType and onBindViewHolder all re-filter data on each call,
 * so data and canShowMore must not change between them without a notify.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.chart.ReplyOfMessageList
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.GameInfoAttachment
import com.dalsalor.yiyuan.databinding.NimItemReplyAddEmojiBinding
import com.dalsalor.yiyuan.databinding.NimItemReplyEmojiBinding
import com.dalsalor.yiyuan.databinding.NimItemReplyLoadEmojiBinding
import com.dalsalor.yiyuan.databinding.NimItemTopicReplyMessageBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyAddEmojiViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyEmojiViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyLoadMoreEmojiViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ReplyMessageViewHolder
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.R
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 回复表情包适配器
 * @param data 回复表情包列表
 * @param color 主题色
 * @param message 消息内容
 * @param canShowMore 是否显示更多
 * @param onEmojiClick 表情点击监听
 */
class ReplyEmojiAdapter(
    private var data: ArrayList<ReplyOfMessageList>,
    private var color: Int?,
    private var message: IMMessage,
    private var canShowMore: Boolean,
    private var onEmojiClick: EmojiClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Rebuilt on every read; null when no theme color is set, which removes any tint from the add
     * icon.
     */
    private val tintColorStateList: ColorStateList?
        get() {
            return color?.let {
                ColorStateList.valueOf(it)
            }
        }

    // item type 1 is the "load more" entry
    private val visibleItems: List<ReplyOfMessageList>
        get() {
            // With canShowMore true, hasGone items are hidden and the load-more entry stays; with
            // it false, only type-1 items are dropped and hasGone items reappear. For example,
            // five items with one type-1 and a different hasGone item give four visible items
            // either way, but not the same four.
            return if (canShowMore) {
                data.filter { !it.hasGone }
            } else {
                data.filter { it.itemType != 1 }
            }
        }

    /**
     * A theme color always gives the standard drawable and uses that color for the divider.
     * Without one, only a received message that has neither a vote on a CommunityAttachment nor a
     * GameInfoAttachment gets the alternate drawable and divider color. space may be null, and
     * then only the background is set.
     */
    private fun applyItemBackground(view: View, space: View?, color: Int?, message: IMMessage) {
        if (color == null) {
            if (ReceiverUtil.receiver.isReceiverMessage(message)) {
                // The safe cast yields null for non-community attachments, so those pass this
                // first check as well.
                if ((message.attachment as? CommunityAttachment)?.voteInfo == null
                    && message.attachment !is GameInfoAttachment
                ) {
                    view.setBackgroundResource(R.drawable.bg_reply_emoji_adapter_view_2)
                    space?.setBackgroundColor(ResExpFun.getColor(R.color.c_reply_emoji_adapter_space))
                } else {
                    view.setBackgroundResource(R.drawable.bg_reply_emoji_adapter_view)
                    space?.setBackgroundColor(ResExpFun.getColor(R.color.color_d9d9d9))
                }
            } else {
                view.setBackgroundResource(R.drawable.bg_reply_emoji_adapter_view)
                space?.setBackgroundColor(ResExpFun.getColor(R.color.color_d9d9d9))
            }
        } else {
            view.setBackgroundResource(R.drawable.bg_reply_emoji_adapter_view)
            space?.setBackgroundColor(color)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun dismissLoadMore() {
        canShowMore = false
        data.firstOrNull {
            it.itemType == 1
        }.apply {
            if (this != null) {
                data.remove(this)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // The same itemType drives onCreateViewHolder, so a value it does not know produces an
        // emoji row.
        return visibleItems[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Captured here so the click lambdas below act on the item bound at this position, not on
        // a later one.
        val item = visibleItems[position]
        when (holder) {
            is ReplyLoadMoreEmojiViewHolder -> {
                holder.binding.root.setOnClickListener {
                    onEmojiClick.onLoadMore()
                }
                // Non-emoji rows pass no divider view, so only their background changes.
                applyItemBackground(holder.binding.llRoot, null, color, message)
            }

            is ReplyAddEmojiViewHolder -> {
                holder.binding.root.setOnClickListener {
                    onEmojiClick.onAddEmoji()
                }
                holder.binding.firstIcon.imageTintList = tintColorStateList
                applyItemBackground(holder.binding.flRoot, null, color, message)
            }

            is ReplyMessageViewHolder -> {
                holder.binding.root.setOnClickListener {
                    onEmojiClick.onEmojiMessageClick()
                }
                applyItemBackground(holder.binding.flRoot, null, color, message)
            }

            is ReplyEmojiViewHolder -> {
                val emojiView = holder.binding.emojiView
                // ignore repeated clicks within 800 ms
                emojiView.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Checkable views skip the debounce. With lastClickTime at 1000, a tap at 1500
                    // is dropped, a tap at 1800 is dropped too (not strictly greater than 800),
                    // and a tap at 1801 passes and moves lastClickTime to 1801.
                    if (currentTimeMillis - emojiView.lastClickTime > 800L || emojiView is Checkable) {
                        emojiView.lastClickTime = currentTimeMillis
                        onEmojiClick.onEmojiItemClick(item)
                    }
                }
                holder.bind(item, color)
                // Emoji rows are the only ones whose secondIcon is treated as the divider and
                // colored.
                applyItemBackground(holder.binding.llEmoji, holder.binding.secondIcon, color, message)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1: load more, 2: add emoji, 3: reply message, other: emoji
        return when (viewType) {
            1 -> {
                ReplyLoadMoreEmojiViewHolder(
                    NimItemReplyLoadEmojiBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                ReplyAddEmojiViewHolder(
                    NimItemReplyAddEmojiBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                ReplyMessageViewHolder(
                    NimItemTopicReplyMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Every view type other than 1, 2 or 3, including 0 or negative values, falls
                // through to an emoji row.
                ReplyEmojiViewHolder(
                    NimItemReplyEmojiBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

}

/*
 * Creates one cell per emoji in a category and delegates all binding to
 * SysEmojiModelItemViewHolder. The holder receives the whole list and the position rather than a
 * single item, together with the recent-tab flag and the possibly null listener.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.EmojiSysModelItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.SysEmojiModelItemViewHolder
import com.dalsalor.yiyuan.main.chat.listener.EmojiClickListener

/**
 * 一个系统表情分类里的表情宫格
 */
class SysEmojiModelItemAdapter(
    private val isRecentTab: Boolean,
    private val emojis: ArrayList<OnLineEmojiDetailBean>,
    private val listener: EmojiClickListener?,
) : RecyclerView.Adapter<SysEmojiModelItemViewHolder>() {

    override fun getItemCount(): Int = emojis.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SysEmojiModelItemViewHolder =
        SysEmojiModelItemViewHolder(EmojiSysModelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SysEmojiModelItemViewHolder, position: Int) {
        // The list is passed by reference, so any change the holder makes to it also changes
        // getItemCount, and no refresh is issued here.
        holder.bindItem(isRecentTab, emojis, position, listener)
    }
}

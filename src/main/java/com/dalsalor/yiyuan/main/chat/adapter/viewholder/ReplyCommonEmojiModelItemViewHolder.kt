/*
 * Shows one frequently used emoji in the reply box. It uses a drawable already held by
 * EmojiTagManager and loads the URL otherwise, and a tap passes the item to the listener.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.utils.ImageEngineProvider
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.databinding.LayoutReplyCommonEmojiItemBinding
import com.dalsalor.yiyuan.help.EmojiTagManager
import listener.EmojiItemListener

/**
 * 回复框常用表情项：缓存中有表情图则直接显示，否则加载网络图片；点击回调 onEmojiSelected。
 */
class ReplyCommonEmojiModelItemViewHolder(val binding: LayoutReplyCommonEmojiItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(dataList: List<OnLineEmojiDetailBean>, position: Int, listener: EmojiItemListener?) {
        // position must be within dataList, or this throws.
        val item = dataList[position]
        val cached = EmojiTagManager.getInstance().getDrawable(item.emojiCommonId)
        if (cached == null) {
            ImageEngineProvider.getImageEngine().loadImage(binding.root.context, item.emojiCommonUrl, binding.imageView)
        } else {
            binding.imageView.setImageDrawable(cached)
        }
        // A null listener makes taps do nothing. The click is replaced on every bind, so a
        // recycled row reports its current item.
        binding.imageView.setOnClickListener { listener?.onEmojiSelected(item) }
    }
}

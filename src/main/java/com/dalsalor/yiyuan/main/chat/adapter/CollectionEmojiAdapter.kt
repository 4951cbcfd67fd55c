/*
 * Grid of collected emoji. An item without a URL is the add entry and shows a plus icon; any other
 * item loads its image with chat_dfimg as placeholder and error. A tap calls onCollectEmojiClick,
 * and a long press calls onCollectGlassItemSelected with the row position and the view. listener
 * is set after construction; while it is null, taps do nothing.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean
import com.dalsalor.yiyuan.databinding.CollectionEmojiItemBinding
import listener.EmojiItemListener

/**
 * 收藏表情宫格：点击发送（首位的添加项无图片地址，显示加号），长按弹出放大镜
 */
class CollectionEmojiAdapter(
    private val context: Context,
    private val dataList: List<CollectEmojiBean>
) : RecyclerView.Adapter<CollectionEmojiAdapter.ViewHolder>() {

    var listener: EmojiItemListener? = null

    class ViewHolder(val binding: CollectionEmojiItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CollectionEmojiItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        val image = holder.binding.emojiImage
        if (item.url.isNullOrEmpty()) {
            // Clearing cancels any load still pending on this recycled view, so an old image
            // cannot replace the plus icon.
            Glide.with(image).clear(image)
            image.setImageResource(android.R.drawable.ic_input_add)
        } else {
            Glide.with(image).load(item.url).placeholder(R.drawable.chat_dfimg).error(R.drawable.chat_dfimg).into(image)
        }
        holder.itemView.setOnClickListener { listener?.onCollectEmojiClick(item) }
        holder.itemView.setOnLongClickListener {
            // Passes the row's current position and the pressed view. Returning true consumes the
            // long press, so no click fires after it.
            listener?.onCollectGlassItemSelected(item, holder.bindingAdapterPosition, it)
            true
        }
    }

    override fun getItemCount(): Int = dataList.size
}

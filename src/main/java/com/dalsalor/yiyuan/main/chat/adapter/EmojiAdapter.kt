/*
 * Grid of emoji images. Instead of inflating the layout given to the base class,
 * onCreateDefViewHolder builds each cell in code as an ImageView whose height is one seventh of
 * the parent's width, and convert loads the item's URL into it with Glide.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean

/**
 * 表情宫格：每格一张方形表情图
 */
class EmojiAdapter(data: MutableList<NetworkEmojiBean?>) :
    BaseQuickAdapter<NetworkEmojiBean?, BaseViewHolder>(R.layout.nim_emoji_img_item, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // For example, a parent 1080px wide gives cells 154px high. Before layout the width is 0,
        // and the height falls back to wrap_content.
        val size = parent.width / COLUMN
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else ViewGroup.LayoutParams.WRAP_CONTENT)
            // 6dp of padding, which is 18px at density 3.
            val padding = (6 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return createBaseViewHolder(image)
    }

    override fun convert(holder: BaseViewHolder, item: NetworkEmojiBean?) {
        val image = holder.itemView as ImageView
        // A null item passes a null URL to Glide.
        Glide.with(image).load(item?.url).into(image)
    }

    companion object {
        private const val COLUMN = 7
    }
}

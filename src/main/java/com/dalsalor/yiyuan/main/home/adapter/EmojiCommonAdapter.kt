/*
 * Shows a horizontal row of common emojis. Each item is an ImageView built in code at 27 dp
 * square. convert uses a drawable the emoji tag manager already holds for the emoji id, and falls
 * back to loading the emoji URL through the image engine.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.utils.ImageEngineProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.help.EmojiTagManager

/**
 * 评论框上方的常用表情横排：缓存中有表情图则直接显示，否则加载网络图片
 */
class EmojiCommonAdapter(data: MutableList<OnLineEmojiDetailBean>) :
    BaseQuickAdapter<OnLineEmojiDetailBean, BaseViewHolder>(R.layout.layout_reply_common_emoji_item, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 27 dp is converted to pixels by screen density. For example, density 3 gives 81 px for
        // both width and height.
        val size = (27 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
        return createBaseViewHolder(image)
    }

    override fun convert(holder: BaseViewHolder, item: OnLineEmojiDetailBean) {
        // The cast holds because onCreateDefViewHolder makes the item view the ImageView itself.
        val image = holder.itemView as ImageView
        val cached = EmojiTagManager.getInstance().getDrawable(item.emojiCommonId)
        if (cached == null) {
            ImageEngineProvider.getImageEngine().loadImage(image.context, item.emojiCommonUrl, image)
        } else {
            image.setImageDrawable(cached)
        }
    }
}

/*
 * Renders a shared community post inside a chat message bubble. The card layout is inflated once
 * into the bubble, then each bind fills in the title, description and image from the message
 * attachment and sets a click that opens the post link in the web page.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.databinding.NimArticleLinkItemBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 分享到群里的社区帖子卡片：标题、描述、图片，点击打开帖子
 */
class CommunityViewHolder<V : ViewBinding>(messageBinding: V) : BaseAttachViewHolder<V>(messageBinding) {

    /**
     * Inflated lazily on the first bind and attached to bubbleView. It stays null when the layout
     * has no bubble, and bindAttach then does nothing.
     */
    private val contentBinding: NimArticleLinkItemBinding? by lazy {
        bubbleView?.let { NimArticleLinkItemBinding.inflate(LayoutInflater.from(it.context), it, true) }
    }

    override fun bindAttach(message: IMMessage) {
        val binding = contentBinding ?: return
        val attachment = message.attachment as? CommunityAttachment ?: return
        binding.tvTitle.text = attachment.title
        binding.tvDescription.text = attachment.desc
        Glide.with(binding.ivImg)
            .load(attachment.img)
            .placeholder(R.drawable.group_icon)
            .into(binding.ivImg)
        // The click is reset on every bind, and an empty or null link makes the tap do nothing.
        binding.root.setOnClickListener {
            val link = attachment.link
            if (!link.isNullOrEmpty()) WebActivity.jump(it.context, link)
        }
    }
}

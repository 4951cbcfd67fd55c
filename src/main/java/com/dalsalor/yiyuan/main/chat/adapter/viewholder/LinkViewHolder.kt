/*
 * Shows a link-card message with a title, a description and a thumbnail loaded by Glide. Tapping
 * the card counts the click and opens attachment.link in WebActivity. The card layout is inflated
 * lazily into contentRoot the first time a LinkAttachment is bound, and buildTrackData passes the
 * current room's name and id to the web page.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.databinding.NimLinkItemBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 链接消息
 */
class LinkViewHolder<V : ViewBinding>(messageBinding: V) : BaseAttachViewHolder<V>(messageBinding) {

    /**
     * Inflation waits until first access, so a holder that never binds a LinkAttachment never adds
     * this layout to contentRoot.
     */
    private val contentBinding: NimLinkItemBinding by lazy {
        NimLinkItemBinding.inflate(
            LayoutInflater.from(messageBinding.root.context),
            contentRoot,
            true
        )
    }

    override fun bindAttach(message: IMMessage) {
        val attachment = message.attachment as? LinkAttachment ?: return
        contentBinding.titleView.text = attachment.title
        contentBinding.descView.text = attachment.desc
        // The placeholder drawable is shown while the thumbnail is loading.
        Glide.with(contentBinding.imageView)
            .load(attachment.img)
            .placeholder(R.drawable.group_icon)
            .into(contentBinding.imageView)
        // The listener is replaced on every bind, so a tap always uses the message currently
        // bound.
        contentBinding.root.setOnClickListener{
            onLinkClick(message, this, attachment, it)
        }
    }

    companion object {
        /**
         * 处理跳转链接
         */
        @Suppress("Unused", "UNUSED_PARAMETER")
        fun onLinkClick(
            message: IMMessage,
            holder: LinkViewHolder<*>,
            attachment: LinkAttachment,
            view: View
        ) {
            // The click is counted before the web page opens.
            ImMessageLinkReporter.reportClickCount(message)
            val buildTrackData = holder.buildTrackData()
            WebActivity.jump(holder.contentBinding.root.context, attachment.link, buildTrackData)
        }
    }

    fun buildTrackData(): TrackData {
        return TrackData.create()
            .build()
            .withTabName(NimManager.instance.roomNameValue)
            .withId(NimManager.instance.roomIdValue)
    }
}

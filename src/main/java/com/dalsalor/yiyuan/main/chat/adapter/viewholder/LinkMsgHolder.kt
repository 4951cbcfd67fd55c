/*
 * Renders a custom chat message with text, an optional image and a styled link line into a layout
 * inflated under contentRoot, and routes taps to the companion handlers. bindContent reads every
 * field from the LinkMsgAttachment, widens the surrounding container, builds the underlined link
 * text and sets fresh click listeners. If ChatHelper.linkHelper maps the link to a position, it
 * also posts an exposure report built from the current room's name and id. Link taps always go to
 * the link helper. Image taps try the helper first and otherwise open the image full screen.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.chart.attachment.LinkMsgAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.binding.ImageBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemCustomNimLinkMsgBinding
import com.dalsalor.yiyuan.main.chat.activity.NimViewBigImageActivity
import com.dalsalor.yiyuan.main.chat.helper.ChatHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 链接消息自定义消息
 */
class LinkMsgHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {

    /**
     * Inflated once when the holder is created and attached to contentRoot. Each bind only updates
     * this same binding.
     */
    private val contentBinding = ItemCustomNimLinkMsgBinding.inflate(
        LayoutInflater.from(messageBinding.root.context), contentRoot, true
    )

    private val htmlContent = "<div>123123</div><div>行高1</div>"

    override fun bindContent(message: IMMessage, position: Int?, context: Context) {
        // The local copy shadows the property, so the null check and the later parent lookup both
        // use one value. Binding stops here if there is no content root.
        val contentRoot = contentRoot ?: return
        // Messages whose attachment is not a LinkMsgAttachment leave the views as they were.
        val attachment = message.attachment as? LinkMsgAttachment ?: return
        val link = attachment.link_href

        (contentRoot.parent as? ViewGroup)?.let {
            // Forces the parent container to full width. Assigning the params back is what makes
            // the new width take effect.
            val layoutParams = it.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
        }

        val content = attachment.content
        val img = attachment.img

        contentBinding.content = content
        // Set to true only when the attachment has a non-empty image URL.
        contentBinding.isOwnMessage = !img.isNullOrEmpty()
        ImageBindingAdapter.bindImagePlaceholder(contentBinding.imageView, img ?: "", null)

        // Turns each two-character backslash-n sequence into a real line break. A null link
        // becomes an empty string, so both spans cover the range 0 to 0.
        val linkText = SpannableString(attachment.link?.replace("\\n", "\n") ?: "")
        // Both spans cover the whole link text, so all of it is underlined and coloured.
        linkText.setSpan(UnderlineSpan(), 0, linkText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        linkText.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFF9D00")),
            0,
            linkText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        contentBinding.linkText = linkText

        contentBinding.linkView.setOnClickListener {
            onLinkClick(attachment, message, it)
        }

        contentBinding.imageView.setOnClickListener {
            onImageClick(attachment, message, it)
        }

        // Exposure is reported only when the helper returns a position for link_href. Posting to
        // the root view defers the report until after the current bind finishes.
        ChatHelper.linkHelper.getExposureAdListMap(link)?.let { pos ->
            mBinding.root.post { reportExposure(this, pos) }
        }
    }

    /**
     * Sends the holder's root view, the room track data and the position. All other report
     * arguments are null.
     */
    private fun reportExposure(holder: LinkMsgHolder<*>, position: Int) {
        val trackData = holder.buildTrackData()
        TrackReporter.report(holder.mBinding.root, trackData, null, position, null, null)
    }

    /**
     * Room name and id are read from NimManager when the method is called, not when the holder is
     * bound.
     */
    private fun buildTrackData(): TrackData {
        return TrackData.create()
            .build()
            .withTabName(NimManager.instance.roomNameValue)
            .withId(NimManager.instance.roomIdValue)
    }

    companion object {
        /**
         * 处理跳转链接
         */
        @Suppress("Unused", "UNUSED_PARAMETER")
        fun onLinkClick(attachment: LinkMsgAttachment, message: IMMessage, view: View) {
            // Stores the tapped URL on the attachment before counting the click and handing
            // link_href to the link helper. The helper's return value is ignored here.
            attachment.clickLink = attachment.link_href
            ImMessageLinkReporter.reportClickCount(message)
            ChatHelper.linkHelper.handleLink(attachment.link_href)
        }

        /**
         * 处理查看大图跳转
         */

        @Suppress("Unused", "UNUSED_PARAMETER")
        fun onImageClick(attachment: LinkMsgAttachment, message: IMMessage, view: View) {
            val jumpUrl = attachment.img_jump
            // When the helper handles img_jump, the click is recorded with 2 and img_jump.
            // Otherwise it is recorded with 1 and the image URL, then the image opens in the
            // big-image viewer.
            if (ChatHelper.linkHelper.handleLink(jumpUrl)) {
                // Only this handled path updates clickLink and counts a message click.
                attachment.clickLink = attachment.img_jump
                ImMessageLinkReporter.reportClickCount(message)
                GGSMD.recordViewImageClick(
                    NimManager.instance.currentTid,
                    NimManager.instance.roomNameValue,
                    2,
                    attachment.img_jump,
                    attachment.from_type
                )
            } else {
                GGSMD.recordViewImageClick(
                    NimManager.instance.currentTid,
                    NimManager.instance.roomNameValue,
                    1,
                    attachment.img,
                    attachment.from_type
                )
                // No viewer is opened when img is null, though the image click has already been
                // recorded.
                attachment.img?.apply {
                    NimViewBigImageActivity.showImage(
                        ActivityHolder.getTopActivity(),
                        this
                    )
                }
            }
        }
    }
}

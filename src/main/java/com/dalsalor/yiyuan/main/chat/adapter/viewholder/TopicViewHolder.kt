/*
 * Shows a chat message whose attachment is a TopicAttachment as a card inside the bubble, and on
 * tap checks the attached link before opening GameTopicActivity. bindContent fills the card from
 * the attachment and sets the click handler, which calls buildTrackData to attach the current
 * room's name and id.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.utils.ToastUtil
import com.dalsalor.yiyuan.bean.chart.attachment.TopicAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.binding.ImageBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemCustomNimCommonBinding
import com.dalsalor.yiyuan.main.chat.helper.MessageValidityHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch

/**
 * @description: 专题
 */
class TopicViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {

    /**
     * Inflated once, when the holder is built, and attached to bubbleView, so each bind rewrites
     * the same card views.
     */
    private val binding3: ItemCustomNimCommonBinding = ItemCustomNimCommonBinding.inflate(
        LayoutInflater.from(messageBinding.root.context),
        bubbleView,
        true
    )

    override fun bindContent(
        message: IMMessage,
        position: Int?,
        context: Context
    ) {
        val bubbleView = bubbleView ?: return

        // A message with any other attachment type is left unbound, so the views keep whatever
        // they showed last.
        val attachment = message.attachment as? TopicAttachment ?: return

        //专题
        (bubbleView.parent as? ViewGroup)?.apply {
            // Makes the bubble's container fill the row's width; assigning layoutParams back makes
            // the parent apply the change.
            val layoutParams = layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.layoutParams = layoutParams
        }

        binding3.setQuaternaryText("专题")
        // A null or blank groupPrefix falls back to the fixed label.
        binding3.setSecondaryText(if (StringUtils2.isNotBlank(attachment.groupPrefix)) {
            attachment.groupPrefix
        } else {
            "资讯"
        })
        binding3.setTertiaryText(attachment.title)
        // The flag is true only when img is non-null and non-empty; a null img reaches the image
        // loader as an empty string.
        binding3.setFirstFlag(attachment.img.isNullOrEmpty().not())
        ImageBindingAdapter.bindImagePlaceholder(
            binding3.mboSmallPic,
            attachment.img ?: "",
            null
        )

        bubbleView.setOnClickListener {
            // With no link, a tap does nothing and no click is reported.
            val jumpData = attachment.link ?: return@setOnClickListener
            ImMessageLinkReporter.reportClickCount(message)
            // The click is already reported before this point, even when the context resolves to
            // no Activity.
            val activity = ActivityEx.getActivity(context) ?: return@setOnClickListener
            // Tied to the activity's lifecycle, so a pending check is cancelled if the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                val errorStr = MessageValidityHelper.checkMessageValidity(jumpData, 1)
                // An empty result means the link is valid; otherwise it is the error to show
                if (StringUtils2.isEmpty(errorStr)) {
                    GameTopicActivity.start(itemView.context, jumpData, buildTrackData())
                } else {
                    ToastUtil.showToast(errorStr)
                }
            }

        }
    }

    /**
     * Reads the room from NimManager at click time, not at bind time.
     */
    private fun buildTrackData(): TrackData {
        return TrackData.create()
            .build()
            .withName(NimManager.INSTANCE.roomNameValue)
            .withId(NimManager.INSTANCE.roomIdValue)
    }
}

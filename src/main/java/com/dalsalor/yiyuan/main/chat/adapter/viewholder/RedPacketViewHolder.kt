/*
 * Shows a red-packet chat message in one of two layouts and lets the user open it. bindAttach
 * reads the RedPacketAttachment data: redPackStateType 0 shows the clAppoint layout and 1 shows
 * the clRedPacket card, with a footer label taken from any stored envelope result. A click runs
 * NimManager's async open in the activity's lifecycleScope. On success the returned envelope is
 * stored back on the attachment, so the next bind shows the new status, and then the dialog opens.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.databinding.NimItemRedPacketBinding
import com.dalsalor.yiyuan.dialog.nim.OpenRedPacketDialog
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import app.utils.ToastUtil
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.launch
import com.dalsalor.yiyuan.utils.KeyboardUtil

class RedPacketViewHolder<V : ViewBinding> (messageBinding: V) : BaseAttachViewHolder<V>(messageBinding) {

    /**
     * Lazy, so the item is inflated into bubbleView only once, on the first bind. Later binds of a
     * recycled holder reuse the same views.
     */
    private val contentBinding by lazy {
        NimItemRedPacketBinding.inflate(LayoutInflater.from(messageBinding.root.context), bubbleView, true)
    }

    override fun isPaddingEnabled() = false

    override fun bindAttach(message: IMMessage) {
        // Messages with another attachment type or with null data return before any view is
        // changed or any listener is set.
        val redPacketAttachment = message.attachment as? RedPacketAttachment ?: return

        bubbleContentView?.setBackgroundResource(R.drawable.nim_item_recv_normal_shape)

        val redPacketBean =  redPacketAttachment.data ?: return

        contentBinding.clAppoint.isVisible = redPacketBean.redPackStateType == 0
        val clRedPacket = contentBinding.clRedPacket
        clRedPacket.isVisible = redPacketBean.redPackStateType == 1
        if (redPacketBean.redPackStateType == 0){
            contentBinding.tvContent.text = redPacketBean.redPackContent
            // awardType 0 maps to award_1_ic and 1 maps to award_3_ic. Any other value, including
            // 2, falls back to award_2_ic.
            contentBinding.ivAward.setImageDrawable(
                when (redPacketBean.awardType) {
                    0 -> ResExpFun.getDrawable(R.drawable.award_1_ic)
                    1 -> ResExpFun.getDrawable(R.drawable.award_3_ic)
                    else -> ResExpFun.getDrawable(R.drawable.award_2_ic)
                }
            )
            initListenClick(contentBinding.clAppoint, contentBinding.root.context, message)
        } else {
            // These defaults are reset on every bind because holders are recycled. updateStatus
            // overwrites them only when an envelope result exists.
            contentBinding.subtitleText.isEnabled = false
            contentBinding.bottomDivider.text = "查看详情"
            contentBinding.qualityLabel.text = redPacketBean.redPackName
            contentBinding.titleText.text = redPacketBean.redPackCondition
            contentBinding.ivIcon.setImageDrawable(when (redPacketBean.awardType) {
                0 -> ResExpFun.getDrawable(R.drawable.hb_ic_top_1)
                1 -> ResExpFun.getDrawable(R.drawable.hb_ic_top_2)
                else -> ResExpFun.getDrawable(R.drawable.hb_ic_top_3)
            })
            // A null envelope means no open result has been stored yet, so the defaults stay.
            val envelopeBean = redPacketBean.redEnvelopeBean
            if (envelopeBean != null) {
                updateStatus(envelopeBean)
            }
            initListenClick(contentBinding.clRedPacket, contentBinding.root.context, message)
        }
    }

    private fun initListenClick(view: View, context: Context, message: IMMessage) {
        val redPacketAttachment = message.attachment as? RedPacketAttachment ?: return

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Debounce using the view's stored lastClickTime. For example, clicks at 1000 and
                // 1500 ms differ by 500, which is not over 800, so the second is dropped.
                // Checkable views skip this check.
                val currentTime = System.currentTimeMillis()
                val lastClickTime = view.lastClickTime
                // Ignore repeated clicks within 800 ms
                if (currentTime - lastClickTime > 800 || view is Checkable) {
                    view.lastClickTime = currentTime
                    // Nothing is launched if the context does not resolve to an activity, but the
                    // keyboard is still hidden. The coroutine is tied to the activity's lifecycle.
                    ActivityEx.getActivity(context)?.lifecycleScope?.launch {
                        val redPacketBean = redPacketAttachment.data ?: return@launch
                        val response = NimManager.getInstance().openRedPacketAsync(redPacketBean)
                        // A null response skips the dialog, the toast and the click report.
                        if (response != null) {
                            if (response.isSuccess) {
                                val data = redPacketAttachment.data
                                if (data != null) {
                                    // Storing the envelope on the attachment and reassigning it
                                    // lets a later bindAttach pass it to updateStatus.
                                    data.redEnvelopeBean = (response.data as RedEnvelopeBean?)
                                    message.attachment = redPacketAttachment
                                }
                                // 弹出红包弹窗
                                val redEnvelopeBean = response.data as RedEnvelopeBean?
                                if (redEnvelopeBean != null)
                                    openRedPacketDialog(redEnvelopeBean, contentBinding.root.context, message)
                                // Message status is persisted only for card-type packets (state
                                // 1).
                                if (redPacketBean.redPackStateType == 1)
                                    NimManager.getInstance().updateIMMessageStatus(message)
                            } else {
                                // 'Toast "{服务器提示}"'
                                ToastUtil.showToast(response.message)
                            }
                            // 坐标打点 - 聊天发送（红包）点击量
                            ImMessageLinkReporter.reportClickCount(message)

                        }
                    }

                    KeyboardUtil.hideKeyboard(view)
                }
            }
        })
    }

    private fun openRedPacketDialog(redEnvelopeBean: RedEnvelopeBean, context: Context, message: IMMessage) {
        // This bean is the same object stored on the attachment, so the flag persists there too.
        redEnvelopeBean.openFormSource = 2
        OpenRedPacketDialog.show(
            context,
            redEnvelopeBean,
            message
        )
    }

    private fun updateStatus(redEnvelopeData: RedEnvelopeBean){
        // receiveStatus is checked first. For example, receiveStatus 1 with status 5 shows "已领取",
        // not "已过期".
        contentBinding.bottomDivider.text = when {
            redEnvelopeData.receiveStatus == 1 -> "已领取"
            redEnvelopeData.status == 5 -> "已过期"
            redEnvelopeData.status == 4 -> "已结束"
            redEnvelopeData.status == 3 -> "已被领完"
            else -> "查看详情"
        }
        // The subtitle is enabled exactly when the label above is anything other than "查看详情".
        contentBinding.subtitleText.isEnabled = (redEnvelopeData.status == 4
                || redEnvelopeData.status == 3
                || redEnvelopeData.status == 5
                || redEnvelopeData.receiveStatus == 1)
    }
}

/*
 * Shows the result of opening a red packet in a full-height dialog. The packet and the award go
 * into data binding, and when award is null the price text shows failMessage instead. Tapping the
 * image closes the dialog. Tapping the details text opens RedEnvelopeDetailsActivity for this
 * packet and round, then closes the dialog.
 */
package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.databinding.DialogResultRedPacketBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.chat.activity.RedEnvelopeDetailsActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 拆红包结果：领到的奖励，或领不到时的提示（手慢了、已过期等）
 */
class OpenRedPacketResultDialog(
    context: Context,
    val redPacket: RedEnvelopeBean,
    val award: RecEnvelopeResultBean?,
    val failMessage: String? = null,
    val message: IMMessage? = null
) : BaseFullScreenDialog<DialogResultRedPacketBinding>(context) {

    override fun createBinding(): DialogResultRedPacketBinding {
        return DialogResultRedPacketBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullHeight()
        binding.setRedEnvelope(redPacket)
        binding.setRecEnvelopeResult(award)
        // 没有奖励时只显示提示文字
        binding.setCoinMode(award == null)
        if (award == null) {
            // A null failMessage clears the text rather than leaving whatever the layout held.
            binding.priceText.text = failMessage ?: ""
        }
        // Applies the bound values at once instead of on the next frame.
        binding.executePendingBindings()
        ViewEx.setSingleClick(binding.imageView, { dismiss() }, 8)
        // 查看领取详情：红包所在的群（消息的会话，无消息时为当前群）、红包与轮次
        binding.textView.setOnClickListener {
            // The group id falls back to an empty string when neither the message nor NimManager
            // supplies one, so start always gets a non-null id.
            RedEnvelopeDetailsActivity.start(context, message?.sessionId ?: NimManager.getInstance().currentTid ?: "", redPacket.id.toString(), redPacket.pollingId)
            dismiss()
        }
        setCanceledOnTouchOutside(true)
    }
}

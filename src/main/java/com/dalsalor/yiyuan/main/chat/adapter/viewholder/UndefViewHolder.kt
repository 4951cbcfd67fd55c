/*
 * Shows a fixed placeholder text for chat messages of an unsupported type, ignoring the message's
 * content.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.databinding.NimTextItemBinding
import com.dalsalor.yiyuan.R
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * @description: 未定义消息
 */
class UndefViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {

    /**
     * Inflated into bubbleView on first use; it stays null when there is no bubble, and then
     * nothing is shown.
     */
    private val contentBinding by lazy {
        bubbleView?.let {
            NimTextItemBinding.inflate(LayoutInflater.from(it.context), it)
        }
    }

    override fun bindContent(
        message: IMMessage,
        position: Int?,
        context: Context
    ) {
        contentBinding?.textView?.text = context.getString(R.string.string_undef_type)
    }
}

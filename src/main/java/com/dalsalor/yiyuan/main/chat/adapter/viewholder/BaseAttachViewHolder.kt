/*
 * Base for custom-attachment message holders: bindContent gives the group content view a shadow
 * background, then passes the message to the subclass's bindAttach to fill the rest.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context

import androidx.viewbinding.ViewBinding

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.dalsalor.yiyuan.R

/**
 *
 * 自定义消息的 attachment
 */
abstract class BaseAttachViewHolder<V : ViewBinding>(messageBinding: V) : MessageBaseViewHolder<V>(messageBinding) {

    override fun bindContent(message: IMMessage, position: Int?, context: Context) {
        groupContentView?.setBackgroundResource(R.drawable.nim_bg_effect_shadow)
        bindAttach(message)
    }

    abstract fun bindAttach(message: IMMessage)

}

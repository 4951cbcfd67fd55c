/*
 * Binds each message-center category (MessageCenterBean) to an ItemMessageCenterBinding row
 * through the layout's item variable. Unlike the message lists beside it, it has no load-more
 * support.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageCenterBean
import com.dalsalor.yiyuan.databinding.ItemMessageCenterBinding

/**
 * 消息中心的分类列表
 */
class MessageCenterAdapter(data: ArrayList<MessageCenterBean>) :
    MVVMBaseQuickAdapter<MessageCenterBean, MVVMBaseViewHolder<ItemMessageCenterBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemMessageCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemMessageCenterBinding>, item: MessageCenterBean) {
        holder.binding.item = item
        // Applies the new category at once, so a reused row never shows the previous category for
        // a frame.
        holder.binding.executePendingBindings()
    }
}

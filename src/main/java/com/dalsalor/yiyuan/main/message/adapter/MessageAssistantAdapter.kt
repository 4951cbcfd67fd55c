/*
 * Binds each assistant message (NewMessageDetailBean) to an ItemMessageAssistantBinding row by
 * setting the layout's item variable. Implementing LoadMoreModule gives the list the quick-adapter
 * library's load-more support.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemMessageAssistantBinding

/**
 * 小助手消息列表
 */
class MessageAssistantAdapter(data: ArrayList<NewMessageDetailBean>) :
    MVVMBaseQuickAdapter<NewMessageDetailBean, MVVMBaseViewHolder<ItemMessageAssistantBinding>>(data),
    LoadMoreModule {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemMessageAssistantBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemMessageAssistantBinding>, item: NewMessageDetailBean) {
        holder.binding.item = item
        // Forces the binding to apply now, so a recycled row is measured and drawn with the new
        // item rather than the previous one.
        holder.binding.executePendingBindings()
    }
}

/*
 * Binds each message result to an inflated ItemMessageBinding row; LoadMoreModule adds the adapter
 * library's load-more support.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemMessageBinding

/**
 * 旧版消息列表
 */
class MessageAdapter(data: ArrayList<MessageBean.Data.Page.Result>) :
    MVVMBaseQuickAdapter<MessageBean.Data.Page.Result, MVVMBaseViewHolder<ItemMessageBinding>>(data),
    LoadMoreModule {

    /**
     * Inflated with the parent only for layout params and not attached; RecyclerView attaches the
     * row itself.
     */
    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemMessageBinding>, item: MessageBean.Data.Page.Result) {
        holder.binding.item = item
        // Applies the new item at once rather than on the next frame, so a recycled row does not
        // briefly show its previous message.
        holder.binding.executePendingBindings()
    }
}

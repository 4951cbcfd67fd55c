/*
 * Shows interactive messages and routes three kinds of tap to callbacks the screen registers: the
 * whole row, the content area and the reply button. convertItem sets the message on the binding
 * and reattaches all three click listeners on every bind, so a recycled row always acts on its
 * current item. A callback that was never set makes that tap do nothing.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.ExtFieldBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemInteractiveNewBinding
import com.dalsalor.yiyuan.utils.GsonUtils

/**
 * 互动消息（评论、@、点赞）列表：整行点击、内容区点击、回复按钮
 */
class MessageInteractiveAdapter(data: ArrayList<NewMessageDetailBean>) :
    MVVMBaseQuickAdapter<NewMessageDetailBean, MVVMBaseViewHolder<ItemInteractiveNewBinding>>(data),
    LoadMoreModule {

    /**
     * Called with the tapped row's position; stays null until setOnItemClickListener is called.
     */
    private var itemClick: ((Int) -> Unit)? = null
    private var itemChildClick: ((Int) -> Unit)? = null
    private var replyClick: ((NewMessageDetailBean, ExtFieldBean?, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClick = listener
    }

    /** 点击内容区（被回复的那条评论） */
    fun setOnItemChildClickListener(listener: (Int) -> Unit) {
        itemChildClick = listener
    }

    /** 点击回复；ext 为消息的 extField 解析结果，没有时为 null */
    fun setOnReplyClickListener(listener: (NewMessageDetailBean, ExtFieldBean?, Int) -> Unit) {
        replyClick = listener
    }

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemInteractiveNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemInteractiveNewBinding>, item: NewMessageDetailBean) {
        holder.binding.setMessageDetail(item)
        // bindingAdapterPosition is read when the tap happens, not at bind time, so it stays right
        // after rows are inserted or removed; for a row already removed it is
        // RecyclerView.NO_POSITION (-1).
        holder.binding.root.setOnClickListener { itemClick?.invoke(holder.bindingAdapterPosition) }
        holder.binding.infoLayout.setOnClickListener { itemChildClick?.invoke(holder.bindingAdapterPosition) }
        holder.binding.actionLayout.setOnClickListener {
            // extField is parsed from JSON on each reply tap rather than at bind time, so rows
            // that are never replied to are never parsed.
            val ext = if (item.extField != null) GsonUtils.fromJson(item.extField, ExtFieldBean::class.java) else null
            replyClick?.invoke(item, ext, holder.bindingAdapterPosition)
        }
        holder.binding.executePendingBindings()
    }
}

/*
 * Lists new-fan entries (MessageBean.Data.Page.Result) with load-more support. The follow button
 * on each row hands that row's item to the onFollowClick function, which the caller must pass in
 * the constructor.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.MessageBean
import com.dalsalor.yiyuan.databinding.ItemNewFanBinding

/**
 * 新粉丝列表；点关注按钮回调 onFollowClick
 */
class NewFanAdapter(
    data: ArrayList<MessageBean.Data.Page.Result>,
    private val onFollowClick: (MessageBean.Data.Page.Result) -> Unit
) : MVVMBaseQuickAdapter<MessageBean.Data.Page.Result, MVVMBaseViewHolder<ItemNewFanBinding>>(data),
    LoadMoreModule {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemNewFanBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemNewFanBinding>, item: MessageBean.Data.Page.Result) {
        holder.binding.setResult(item)
        // The listener is replaced on every bind and captures this bind's item, so a recycled row
        // reports its current fan, not an earlier one.
        holder.binding.focusTextView.setOnClickListener { onFollowClick(item) }
        holder.binding.executePendingBindings()
    }
}

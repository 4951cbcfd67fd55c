/*
 * Binds each bubble bean into the item layout and reports a tapped bubble to callBack.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean
import com.dalsalor.yiyuan.databinding.ItemChartBubbleDressBinding

/**
 * 聊天气泡列表；点一项把该气泡交给 callBack（佩戴 / 卸下由调用方按 status 决定）
 */
class BubbleSettingAdapter(
    data: ArrayList<UserBubbleBean>,
    private val callBack: (UserBubbleBean) -> Unit
) : MVVMBaseQuickAdapter<UserBubbleBean, MVVMBaseViewHolder<ItemChartBubbleDressBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemChartBubbleDressBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemChartBubbleDressBinding>, item: UserBubbleBean) {
        // Sets the layout's bubble variable; executePendingBindings applies it before the row is
        // drawn.
        holder.binding.bubble = item
        holder.binding.executePendingBindings()
        // The listener is set again on every bind with the current item, so a recycled row reports
        // the bubble it now shows.
        holder.binding.root.setOnClickListener { callBack(item) }
    }
}

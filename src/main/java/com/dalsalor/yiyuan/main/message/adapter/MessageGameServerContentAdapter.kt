/*
 * Turns each GameServerItemContent into one ItemGameServerContentBinding row: the base adapter
 * asks createViewBinding for the view, then convertItem hands the row to the layout's content
 * variable.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.GameServerItemContent
import com.dalsalor.yiyuan.databinding.ItemGameServerContentBinding

/**
 * 游戏服务消息里模板内容的每一行（标题：内容）
 */
class MessageGameServerContentAdapter(data: ArrayList<GameServerItemContent>) :
    MVVMBaseQuickAdapter<GameServerItemContent, MVVMBaseViewHolder<ItemGameServerContentBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemGameServerContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemGameServerContentBinding>, item: GameServerItemContent) {
        holder.binding.setContent(item)
        // Applies the bound content immediately, so the row is measured with the new text rather
        // than the old.
        holder.binding.executePendingBindings()
    }
}

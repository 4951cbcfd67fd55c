/*
 * Binds each NewMessageDetailBean in the list to an inflated ItemOfficialBinding row, and mixes in
 * load-more paging through LoadMoreModule.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.databinding.ItemOfficialBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class OfficialAdapter(data: ArrayList<NewMessageDetailBean>) :
    MVVMBaseQuickAdapter<NewMessageDetailBean, MVVMBaseViewHolder<ItemOfficialBinding>>(data),
    LoadMoreModule {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        // Passing false keeps the row unattached, because RecyclerView adds item views to the
        // parent itself.
        val binding = ItemOfficialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }

    override fun convertItem(holder: MVVMBaseViewHolder<ItemOfficialBinding>, item: NewMessageDetailBean) {
        holder.binding.item = item
        // Runs the binding at once, not on the next frame, so a recycled row does not briefly show
        // the previous item's values.
        holder.binding.executePendingBindings()
    }
}

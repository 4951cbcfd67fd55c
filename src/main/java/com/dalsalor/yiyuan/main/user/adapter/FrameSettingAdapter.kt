/*
 * Binds each frame bean into the item layout and passes a tapped frame to the listener.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean
import com.dalsalor.yiyuan.databinding.ItemHeadFrameDressBinding
import com.dalsalor.yiyuan.dialog.FrameSettingDialog

/**
 * 头像框列表；点一项通知 listener
 */
class FrameSettingAdapter(
    data: ArrayList<UserFrameBean>,
    private val listener: FrameSettingDialog.FrameSelectListener?
) : MVVMBaseQuickAdapter<UserFrameBean, MVVMBaseViewHolder<ItemHeadFrameDressBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemHeadFrameDressBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemHeadFrameDressBinding>, item: UserFrameBean) {
        holder.binding.setFrame(item)
        holder.binding.executePendingBindings()
        // With a null listener taps are ignored; the listener is set again on each bind, so it
        // always gets the row's current item.
        holder.binding.root.setOnClickListener { listener?.onFrameSelected(item) }
    }
}

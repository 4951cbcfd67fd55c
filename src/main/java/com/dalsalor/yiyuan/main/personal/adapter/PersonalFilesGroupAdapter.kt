/*
 * Binds each joined group (JoinGroupObj) to an ItemPersonalFilesGroupBinding row through the
 * layout's group variable. It applies the binding at once with executePendingBindings, so a reused
 * row never shows the previous group. It has no click handling or load-more support of its own.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.JoinGroupObj
import com.dalsalor.yiyuan.databinding.ItemPersonalFilesGroupBinding

/**
 * 个人档案：加入的群聊
 */
class PersonalFilesGroupAdapter(data: ArrayList<JoinGroupObj>) :
    MVVMBaseQuickAdapter<JoinGroupObj, MVVMBaseViewHolder<ItemPersonalFilesGroupBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemPersonalFilesGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemPersonalFilesGroupBinding>, item: JoinGroupObj) {
        holder.binding.setGroup(item)
        holder.binding.executePendingBindings()
    }
}

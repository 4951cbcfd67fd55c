/*
 * Shows medals as an icon and a name. Unlike the other quick adapters here, convertItem sets the
 * views directly rather than through a layout variable.
 */
package com.dalsalor.yiyuan.main.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.personal.PersonalMedalBean
import com.dalsalor.yiyuan.binding.ImageBindingAdapter
import com.dalsalor.yiyuan.databinding.ItemPersonalMedalLayoutBinding

/**
 * 个人档案：勋章墙
 */
class PersonalMedalAdapter(data: ArrayList<PersonalMedalBean>) :
    MVVMBaseQuickAdapter<PersonalMedalBean, MVVMBaseViewHolder<ItemPersonalMedalLayoutBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemPersonalMedalLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemPersonalMedalLayoutBinding>, item: PersonalMedalBean) {
        // The icon comes from zipImg through the app's image binding helper; no data-binding
        // variable is set, so there is nothing to execute afterwards.
        ImageBindingAdapter.bindImageUrl(holder.binding.iconView, item.zipImg)
        holder.binding.nameView.text = item.name
    }
}

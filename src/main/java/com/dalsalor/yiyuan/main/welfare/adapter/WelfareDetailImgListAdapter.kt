/*
 * Shows one row per image string in a binding-based quick adapter. createViewBinding inflates the
 * row layout, and convertItem passes each string to the binding's image setter.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemWelfareDetailImgBinding

class WelfareDetailImgListAdapter(
    imgData: ArrayList<String>,
) : MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemWelfareDetailImgBinding>>(imgData) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemWelfareDetailImgBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convertItem(
        holder: MVVMBaseViewHolder<ItemWelfareDetailImgBinding>,
        item: String
    ) {
        holder.binding.setImage(item)
    }

}

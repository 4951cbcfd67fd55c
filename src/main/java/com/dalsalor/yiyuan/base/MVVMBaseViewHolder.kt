/*
 * View holder that keeps its ViewBinding typed, exposing it as both mBinding and binding.
 */
package com.dalsalor.yiyuan.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MVVMBaseViewHolder<D : ViewBinding>(val mBinding: D) : BaseViewHolder(mBinding.root){
    val binding: D = mBinding
}

/*
 * Adapter base that builds rows from ViewBinding instead of a layout id, which is passed as 0.
 * Subclasses inflate rows in createViewBinding and bind data in convertItem, which convert calls.
 */
package com.dalsalor.yiyuan.base

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class MVVMBaseQuickAdapter<T, VH : BaseViewHolder>(data: ArrayList<T>) : BaseQuickAdapter<T, VH>(0, data) {

    /**
     * Reassigned for each created row, so it holds only the latest row's binding.
     */
    lateinit var mBinding: ViewBinding

    abstract fun createViewBinding(parent: ViewGroup): ViewBinding


    abstract fun convertItem(holder: VH, item: T);
    override fun convert(holder: VH, item: T) {
        convertItem(holder, item);
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        mBinding = createViewBinding(parent)
        // VH must be MVVMBaseViewHolder, or this cast fails where the holder is used.
        @Suppress("UNCHECKED_CAST")
        return MVVMBaseViewHolder(mBinding) as VH
    }


}

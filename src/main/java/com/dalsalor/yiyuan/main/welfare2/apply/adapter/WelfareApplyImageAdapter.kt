/*
 * Lists application images from submitList and passes taps on to two callbacks, one for opening an
 * image and one for deleting it. The adapter holds no state of its own. Both callbacks go to each
 * view holder when it is created, and a deletion only shows once the caller submits a new list.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyImageBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.WelfareApplyImageViewHolder
import com.dalsalor.yiyuan.utils.adapter.CommonDiffCallback

class WelfareApplyImageAdapter(
    val onImageClick: (WelfareApplyImageBean) -> Unit,
    val onImageDelete: (WelfareApplyImageBean) -> Unit
) : ListAdapter<WelfareApplyImageBean, WelfareApplyImageViewHolder>(CommonDiffCallback()) {
    /**
     * The holder gets only the item, so any click or delete action reports the bean that was last
     * bound to it.
     */
    override fun onBindViewHolder(holder: WelfareApplyImageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WelfareApplyImageViewHolder {
        // attachToRoot is false so RecyclerView can attach and recycle the row itself.
        val binding = ItemWelfareApplyImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return WelfareApplyImageViewHolder(binding, onImageClick, onImageDelete)
    }
}

/*
 * Sends taps on a screenshot tile to the view callback and long presses to the delete callback,
 * each with that image.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyImageBinding

/**
 * 申请截图：点击查看，长按删除
 */
class WelfareApplyImageViewHolder(
    private val binding: ItemWelfareApplyImageBinding,
    private val onImageClick: (WelfareApplyImageBean) -> Unit,
    private val onImageDelete: (WelfareApplyImageBean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WelfareApplyImageBean) {
        binding.root.setOnClickListener { onImageClick(item) }
        // Returning true consumes the long press, so no ordinary click follows it.
        binding.root.setOnLongClickListener {
            onImageDelete(item)
            true
        }
    }
}

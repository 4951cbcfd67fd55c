/*
 * Bottom spacer row. bindData sets nothing, so the row's size and look come entirely from the
 * inflated item layout.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyBottomSpaceBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyBottomSpaceBinding

class WelfareApplyBottomSpaceViewHolder(
    binding: ItemWelfareApplyBottomSpaceBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: WelfareApplyBottomSpaceBean) {}
}

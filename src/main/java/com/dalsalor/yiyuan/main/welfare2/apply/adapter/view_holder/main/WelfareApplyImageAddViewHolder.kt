/*
 * Hosts a nested three-column image grid inside one form row. Each holder builds one
 * WelfareApplyImageAdapter with the show-large and delete callbacks. The adapter is attached to
 * the grid once in init, and each bind only submits the bean's image list to it.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.WelfareApplyImageBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyImageAddBean
import com.dalsalor.yiyuan.custom.decoration.GridItemDecoration
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyImageAddBinding
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.WelfareApplyImageAdapter
import com.dalsalor.yiyuan.utils.DensityUtils

class WelfareApplyImageAddViewHolder(
    binding: ItemWelfareApplyImageAddBinding,
    showLargeImage: (WelfareApplyImageBean) -> Unit,
    deleteImage: (WelfareApplyImageBean) -> Unit,
): RecyclerView.ViewHolder(binding.root) {

    private val adapter = WelfareApplyImageAdapter(showLargeImage, deleteImage)

    init {
        with(binding.imageList) {
            layoutManager = GridLayoutManager(context, 3)
            // The qualified this is needed because inside with(imageList), a bare adapter would
            // refer to the RecyclerView's own property.
            adapter = this@WelfareApplyImageAddViewHolder.adapter
            // The decoration's 3 matches the grid's span count, and the 6 dp gap is converted to
            // pixels.
            addItemDecoration(GridItemDecoration(3, DensityUtils.dpToPx(6)))
        }
    }

    fun bindData(data: WelfareApplyImageAddBean) {
        adapter.submitList(data.images)
    }
}

/*
 * Shows advert beans in a list, each bound into ItemAdvertBinding. attachTo adds vertical spacing
 * to the RecyclerView the adapter is used in.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.advert.AdvertBean
import com.dalsalor.yiyuan.databinding.ItemAdvertBinding
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 省钱卡页的广告列表，每条一张广告图
 */
class AdvertAdapter(data: ArrayList<AdvertBean>) :
    MVVMBaseQuickAdapter<AdvertBean, MVVMBaseViewHolder<ItemAdvertBinding>>(data) {

    override fun createViewBinding(parent: ViewGroup): ViewBinding =
        ItemAdvertBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun convertItem(holder: MVVMBaseViewHolder<ItemAdvertBinding>, item: AdvertBean) {
        holder.binding.setAdvert(item)
        holder.binding.executePendingBindings()
    }

    /** 广告之间留 10dp 间距 */
    fun setupRecyclerSpacing(recyclerView: RecyclerView) {
        // The 10dp gap is converted to pixels once, using the recycler's context.
        val space = DensityUtils.dp(10, recyclerView.context)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only a top offset is set and position 0 gets none, so gaps sit between items:
                // three adverts give two 10dp gaps.
                outRect.set(0, if (parent.getChildAdapterPosition(view) == 0) 0 else space, 0, 0)
            }
        })
    }

    /**
     * Call once per RecyclerView, since each call adds one more decoration.
     */
    fun attachTo(recyclerView: RecyclerView) {
        setupRecyclerSpacing(recyclerView)
    }
}

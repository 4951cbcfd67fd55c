/*
 * Binds the bottom discover section: it shows the title, fills a horizontal row from the section's
 * game list, and reports taps on the image or title before opening ClassifyActivity with an empty
 * argument. The row's adapter, layout manager and decoration are set only when gameList is a List.
 * Otherwise the row keeps whatever an earlier bind left in it.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyDiscoverGameBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomItemBinding
import com.dalsalor.yiyuan.main.category.adapter.DiscoverBottomGameAdapter
import com.dalsalor.yiyuan.main.classify.ClassifyActivity
import com.dalsalor.yiyuan.main.home.view.HorizontalEndingDecoration
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils

class DiscoverBottomViewHolder(val binding: LayoutDiscoverBottomItemBinding) : RecyclerView.ViewHolder(binding.root){

    fun bindData(
        context: Context,
        discoverTypeBean: ClassifyDiscoverGameBean
    ){

        binding.text = discoverTypeBean.discoverTypeBean.title

        (discoverTypeBean.gameList as? List<*>)?.run{

            // Only the first element is checked; when it is a GameTagBean the whole list is cast
            // and ordered by ascending labelType, so values 2, 0, 1 display as 0, 1, 2. An empty
            // list, or one led by another type, reaches the adapter unsorted.
            if (this.size > 0 && this[0] is GameTagBean){

                val sortList = (this as List<GameTagBean>).sortedBy { it.labelType }

                binding.recyclerView.adapter = DiscoverBottomGameAdapter(sortList)
            }else{
                binding.recyclerView.adapter = DiscoverBottomGameAdapter(this as List<Any>)
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            //解决 recyclerView 嵌套 recyclerView 重复添加分割线的问题
            for (i in 0 until binding.recyclerView.itemDecorationCount) {
                binding.recyclerView.removeItemDecoration(binding.recyclerView.getItemDecorationAt(i))
            }
            // Passes 0 and an 18 dp pixel value, the same 18 dp that DiscoverBottomGameViewHolder
            // subtracts three times when sizing each chip.
            binding.recyclerView.addItemDecoration(
                HorizontalEndingDecoration(0, DensityUtils.dp(18, context))
            )
        }

        binding.imageView.setOnClickListener {
            GGSMD.reportFindGameDiscoverCardClick(
                ActivityHolder.getDiscoverTypeName(discoverTypeBean.discoverTypeBean),
                discoverTypeBean.discoverTypeBean.title,
                discoverTypeBean.discoverTypeBean.cartId
            )
            ClassifyActivity.start(binding.root.context, "")
        }

        binding.titleView.setOnClickListener {
            GGSMD.reportFindGameDiscoverCardClick(
                ActivityHolder.getDiscoverTypeName(discoverTypeBean.discoverTypeBean),
                discoverTypeBean.discoverTypeBean.title,
                discoverTypeBean.discoverTypeBean.cartId
            )
            ClassifyActivity.start(binding.root.context, "")
        }
    }
}

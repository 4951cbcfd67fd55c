/*
 * Binds one tag chip in the bottom discover row, sizes it so four chips fit across the screen, and
 * opens ClassifyActivity for that tag's id and name on tap.
 */
package com.dalsalor.yiyuan.main.category.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverBottomGameBinding
import com.dalsalor.yiyuan.main.classify.ClassifyActivity
import com.dalsalor.yiyuan.utils.DensityUtils

class DiscoverBottomGameViewHolder(val binding: LayoutDiscoverBottomGameBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(bean: GameTagBean){

        setItemWidth()
        binding.gameTag = bean

        binding.root.setOnClickListener {
            ClassifyActivity.startWithTag(binding.root.context, bean.tagId, bean.tagName)
        }
    }

    /** item宽度适配屏幕 */
    fun setItemWidth() {
        val marginWidth = DensityUtils.dp(18, binding.root.context) * 3
        val paddingWidth = DensityUtils.dp(28, binding.root.context)

        // Screen width minus three 18 dp gaps and 28 dp of padding, split four ways; on a 1080 px
        // screen at 3x density this is (1080 - 162 - 84) / 4, about 208 px.
        val width = (DensityUtils.getScreenWidth(binding.root.context) - marginWidth - paddingWidth) / 4

        BaseExpandFun.setWidth(binding.rootLayout, width)
    }

}

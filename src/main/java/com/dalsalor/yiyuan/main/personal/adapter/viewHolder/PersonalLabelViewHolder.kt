/*
 * Binds one label cell, sized so that size cells share the screen width, showing its number in
 * bold and its title, and forwarding clicks to the optional listener.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.personal.PersonalLabelsBean
import com.dalsalor.yiyuan.databinding.ItemPersonalLabelLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalLabelAdapter
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.DensityUtils

class PersonalLabelViewHolder(var binding: ItemPersonalLabelLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        dataBean: PersonalLabelsBean,
        size: Int,
        listener: PersonalLabelAdapter.OnLabelClickListener?
    ) {

        adjustItemWidth(size)

        // The number is shown as "0" whenever ActivityHolder.isEmpty reports it empty.
        var realNum = dataBean.number
        if (ActivityHolder.isEmpty(dataBean.number)) {
            realNum = "0"
        }
        binding.subtitleView.paint.isFakeBoldText = true
        binding.subtitleView.text = realNum
        binding.titleView.text = dataBean.title
        binding.root.setOnClickListener {
            listener?.onLabelClick(dataBean)
        }
    }

    fun adjustItemWidth(size: Int) {
        //留边
        val margin32: Int = DensityUtils.dp(32, binding.root.context)
        val margin24: Int = DensityUtils.dp(24, binding.root.context)
        // Subtracts a 32 dp edge margin and a 24 dp gap between neighbouring cells, then splits
        // the rest. At 3 px per dp on a 1080 px screen with size 3, this gives 1080 - 96 - 144 =
        // 840, or 280 px per cell.
        val width: Int =
            DensityUtils.getScreenWidth(binding.root.context) - margin32 - margin24 * (size - 1)
        binding.labelLayout.layoutParams.width = width / size
    }
}

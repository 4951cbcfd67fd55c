/*
 * Renders one SelectPrizeBean into a root treated as a TextView and forwards taps and long-presses
 * to the caller's callbacks; it changes no data itself.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.SelectPrizeBean
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeContentBinding

/**
 * 可选奖励：点击勾选/取消；已选时可增减数量
 */
class SelectPrizeContentViewHolder(
    private val binding: ItemWelfarePrizeContentBinding,
    private val onSelectClick: (SelectPrizeBean) -> Unit,
    private val onAddClick: (SelectPrizeBean) -> Unit,
    private val onReduceClick: (SelectPrizeBean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SelectPrizeBean) {
        binding.root.isSelected = item.selected
        (binding.root as? TextView)?.text = if (item.selected) "${item.prize.orEmpty()} x${item.selectNum}" else item.prize
        binding.root.setOnClickListener { onSelectClick(item) }
        // 布局没有增减按钮：长按时还能加则加一，否则减一
        binding.root.setOnLongClickListener {
            if (item.canIncrease) onAddClick(item) else if (item.canDecrease) onReduceClick(item)
            // Returning true consumes the long press, so no click follows; if neither change is
            // allowed, nothing happens.
            true
        }
    }
}

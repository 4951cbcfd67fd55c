package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.MoneyCardLotteryItemBinding

/**
 * 省钱卡类型图：最后一项不显示分隔线
 */
class MoneyCardTypeHolder(private val binding: MoneyCardLotteryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(drawableId: Int, isLast: Boolean) {
        binding.imageView.setImageResource(drawableId)
        // Hides the divider after the last item and shows it on every other row.
        binding.dividerView.visibility = if (isLast) View.GONE else View.VISIBLE
    }
}

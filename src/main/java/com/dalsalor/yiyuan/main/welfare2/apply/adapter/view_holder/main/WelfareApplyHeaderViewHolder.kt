/*
 * Fills the game header of the apply form from its bean. It sets the title and game name as text
 * and loads the icon with the loadImage extension. It shows or removes the rebate and quick tags
 * according to the bean's two flags.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyHeaderBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyHeaderBinding
import com.dalsalor.yiyuan.utils.extension.loadImage

class WelfareApplyHeaderViewHolder(
    private val binding: ItemWelfareApplyHeaderBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: WelfareApplyHeaderBean) {
        with(binding.gameBinding) {
            tvGameTitle.text = data.title
            tvGameName.text = data.gameName
            ivGameIcon.loadImage(data.gameIcon)
            tvRebateTag.visibility = if (data.isRebate) View.VISIBLE else View.GONE
            tvQuicklyTag.visibility = if (data.isQuickly) View.VISIBLE else View.GONE
        }
    }
}

/*
 * Binds one ContentDataListBean as a single line of text; a root that is not a TextView is left
 * unchanged.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean
import com.dalsalor.yiyuan.databinding.ItemWelfarePrizeTitleBinding

/**
 * 奖励组标题：组名与已选/可选数量
 */
class SelectPrizeTitleViewHolder(private val binding: ItemWelfarePrizeTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Example: title "A" with 1 selected of 3 gives "A（1/3）"; a null title leaves only the counts.
     */
    fun bind(item: ContentDataListBean) {
        (binding.root as? TextView)?.text = "${item.awardTitle.orEmpty()}（${item.selectedPrize}/${item.choiceNum}）"
    }
}

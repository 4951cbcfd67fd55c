/*
 * Binds one category-name row. The selected row is emphasised with a visible header and a larger
 * bold title, and a tap reports the row index to an optional listener.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.graphics.Typeface
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameBean
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyNameClickListener
import com.dalsalor.yiyuan.databinding.TipsNameChartGameDialogBinding

class NameTipsHolder(tipsNameBinding: TipsNameChartGameDialogBinding) : BaseViewHolder(tipsNameBinding) {
    fun bindItem(i: Int, bean: ClassifyNameBean, listener: ClassifyNameClickListener?) {
        // Unselected rows hide the header with isInvisible, which keeps its space so titles stay
        // aligned. The title size changes between 17 and 16 sp.
        if (bean.select) {
            binding2.headerView.isVisible = true
            binding2.titleText.textSize = 17f
            binding2.titleText.setTypeface(null, Typeface.BOLD)
        } else {
            binding2.headerView.isInvisible = true
            binding2.titleText.textSize = 16f
            binding2.titleText.setTypeface(null, Typeface.NORMAL)
        }
        binding2.titleText.text = bean.classifyName
        // The listener gets the index i, not the bean. A null listener makes the tap do nothing.
        binding2.innerLayout.setOnClickListener { listener?.onClick(i) }
    }

    /**
     * Initialised in the constructor, so bindItem can use it even though it is declared below.
     */
    private val binding2: TipsNameChartGameDialogBinding = tipsNameBinding
}

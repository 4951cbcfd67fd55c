/*
 * Shows a fixed tip row and calls jumpAppliedPage when the row's content area is tapped. Only the
 * colour of the tap prompt is set at bind time.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.adapter.view_holder.main

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyAppliedTipsBean
import com.dalsalor.yiyuan.databinding.ItemWelfareApplyAppliedTipsBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R

class WelfareApplyAppliedTipsViewHolder(
    private val binding: ItemWelfareApplyAppliedTipsBinding,
    private val jumpAppliedPage: () -> Unit
): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.contentLayout.setOnClickListener {
            jumpAppliedPage()
        }
    }

    fun bindData(data: WelfareApplyAppliedTipsBean) {
        // The span runs from index 14 up to, but not including, index 20. That covers the last six
        // characters of the 20-character tip, the prompt to tap, and colours them with appColor.
        // If the text is changed, these offsets must be recounted.
        binding.tipsText.text = SpannableStringBuilder("温馨提示：您已申请过该活动，点我快速查看").apply {
            setSpan(ForegroundColorSpan(ResExpFun.getColor(R.color.appColor)), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
